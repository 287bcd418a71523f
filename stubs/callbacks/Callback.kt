// Stand-in for a no-argument callback.
package callbacks

fun interface Callback {
    fun invoke()
}
