// Stand-in for the Expo record "pika" accessor runtime: one property of a record (name, visibility, annotations, type, index and the accessor that reads it).
package zj

class h_2(
    @JvmField val name: String,
    @JvmField val visibility: q_2,
    @JvmField val annotations: Array<fa.i_2>,
    @JvmField val type: p_2,
    @JvmField val index: Int,
    @JvmField val accessor: i_2,
) {
    fun get(target: Any?): Any? = accessor.`__pika$PropertyGet`(target, index)

    fun set(target: Any?, value: Any?) = accessor.`__pika$PropertySet`(target, index, value)
}
