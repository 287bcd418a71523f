// Stand-in for a Compose Material pull-to-refresh scale state.
package progress

fun interface ScaleState {
    fun scale(): Float
}
