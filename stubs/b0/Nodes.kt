// Stand-in for Compose foundation's text context menu nodes (obfuscated): c_2 with its builder block W, a_2 a data node with U, h_2.e bounds mapping.
package b0

open class c_2(@JvmField val W: Function2<Any?, Any?, Any?>) : H0.r_2()

open class a_2(@JvmField val U: Any?) : i1.G0_2

object h_2 {
    @JvmStatic
    fun e(bounds: Any?, textCoordinates: Any?, coordinates: Any?): Any? = bounds
}
