// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package q0

object f0_2 {
    @JvmField val b: Any = Any()
    @JvmField val g: Any = Any()
    @JvmField val i: Any = Any()
}
