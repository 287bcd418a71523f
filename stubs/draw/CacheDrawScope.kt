// Stand-in for Compose's CacheDrawScope: density, draw parameters (packed size, direction) and the drawer it keeps.
package draw

class CacheDrawScope(private val density: Float, val drawParams: DrawParams) {
    class DrawParams(private val size: Long, private val layoutDirection: Any? = null) {
        fun size(): Long = size

        fun getLayoutDirection(): Any? = layoutDirection
    }

    fun density(): Float = density

    fun onDrawWithContent(drawer: Any?): Any? = drawer
}
