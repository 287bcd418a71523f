// Stand-in for Material3's LocalTextStyle.
package l0

object D7_2 {
    @JvmField val a = runtime.CompositionLocal<Any>()
}
