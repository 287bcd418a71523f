// Stand-in for the Expo record "pika" accessor runtime: a record class's descriptor (its annotations, properties and extension slots).
package zj

class f_2(
    @JvmField val type: Class<*>,
    @JvmField val annotations: Array<fa.i_2>,
    @JvmField val properties: Array<h_2>,
    @JvmField val extensions: Array<n8.B_2>,
)
