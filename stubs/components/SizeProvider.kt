// Stand-in for a Compose ColorProducer (the ripple colour): timeline() is the current packed colour.
package components

fun interface SizeProvider {
    fun timeline(): Long
}
