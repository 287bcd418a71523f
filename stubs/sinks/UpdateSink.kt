// Stand-in for a value sink that takes updates.
package sinks

fun interface UpdateSink {
    fun accept(value: Any?)
}
