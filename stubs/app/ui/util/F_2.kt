// Stand-in for Compose's DpSize(width, height) (renamed into app.ui.util): packs two dp values into a Long.
package app.ui.util

object F_2 {
    @JvmStatic
    fun a(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}
