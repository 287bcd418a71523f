// Stand-in for a library supplier of new queues.
package suppliers

interface QueueFactory {
    fun createQueue(): Any
}
