// Stand-in for Compose's DrawScope (obfuscated): q0().w() is the canvas, g() the size (width high, height low float bits).
package Q0

open class d_2(private val canvas: android.graphics.Canvas, private val size: Long) {
    fun q0(): Context = Context()

    fun g(): Long = size

    inner class Context {
        fun w(): Any = canvas
    }
}
