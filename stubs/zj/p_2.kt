// Stand-in for the Expo record "pika" accessor runtime: a property's type (class and nullability); f is the nullable Float type.
package zj

class p_2(@JvmField val type: Class<*>, @JvmField val nullable: Boolean, @JvmField val arguments: Any?) {
    companion object {
        @JvmStatic
        fun a(type: Class<*>, nullable: Boolean, arguments: Any?): p_2 = p_2(type, nullable, arguments)

        @JvmField val f = p_2(java.lang.Float::class.java, true, null)
    }
}
