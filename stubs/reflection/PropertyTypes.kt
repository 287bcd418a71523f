// Stand-in for the Expo "pika" reflection layer's property types: plain descriptions of a type.
package reflection

object PropertyTypes {
    @JvmField val BOOLEAN: Any = typeOf(Boolean::class.java, false, null)
    @JvmField val NULLABLE_BOOLEAN: Any = typeOf(Boolean::class.java, true, null)
    @JvmField val STRING: Any = typeOf(String::class.java, false, null)

    @JvmStatic
    fun typeOf(type: Class<*>, nullable: Boolean, arguments: List<Any>?): Any = listOf(type, nullable, arguments.orEmpty())

    @JvmStatic
    fun genericTypeOf(type: Class<*>, nullable: Boolean, arguments: List<Any>): Any = typeOf(type, nullable, arguments)
}
