// Stand-in for Glance's composition locals: a = LocalSize (an F1.h_2), b = LocalContext.
package E2

object f_2 {
    @JvmField val a = runtime.CompositionLocal<Any>()
    @JvmField val b = runtime.CompositionLocal<Any>()
}
