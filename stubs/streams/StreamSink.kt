// Stand-in for a counting sink: counts each event it is told of.
package streams

interface StreamSink {
    fun increment()
}
