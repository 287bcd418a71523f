// Stand-in for Compose's TextUnit: a packed sp value (see q5.j_2.x).
package F1

data class o(@JvmField val packed: Long) {
    val sp: Float get() = Float.fromBits(packed.toInt())
}
