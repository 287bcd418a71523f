// Stand-in for a library image view loader: a(x) shows its fallback image.
package hj

open class f_2 {
    var fallbacks = 0

    companion object {
        @JvmStatic
        fun a(loader: f_2) {
            loader.fallbacks++
        }
    }
}
