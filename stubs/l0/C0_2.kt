// Stand-in for Material3's LocalContentColor.
package l0

object C0_2 {
    @JvmField val a = runtime.CompositionLocal<Any>()
}
