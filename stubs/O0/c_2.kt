// Stand-in for Compose's nativeCanvas accessor (obfuscated): a gives the Android canvas.
package O0

object c_2 {
    @JvmStatic
    fun a(canvas: Any?): android.graphics.Canvas = canvas as? android.graphics.Canvas ?: android.graphics.Canvas()
}
