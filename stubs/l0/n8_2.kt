// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package l0

object n8_2 {
    @JvmField val d: Float = 0f
    @JvmField val f: Float = 0f
    @JvmField val g: Float = 0f
    @JvmField val h: Float = 0f
    @JvmField val i: Float = 0f
    @JvmField val j: Float = 0f
    @JvmField val k: Float = 0f
}
