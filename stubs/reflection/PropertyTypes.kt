// Stand-in for the Expo "pika" reflection layer's property types: the runtime's TypeInfo of a class, its nullability and type arguments.
package reflection

import pika.TypeInfo

object PropertyTypes {
    @JvmField val BOOLEAN: TypeInfo = typeOf(Boolean::class.java, false, null)
    @JvmField val NULLABLE_BOOLEAN: TypeInfo = typeOf(Boolean::class.java, true, null)
    @JvmField val STRING: TypeInfo = typeOf(String::class.java, false, null)

    @JvmStatic
    fun typeOf(type: Class<*>, nullable: Boolean, arguments: List<Any>?): TypeInfo = TypeInfo(type, nullable, arguments?.map { it as TypeInfo })

    @JvmStatic
    fun genericTypeOf(type: Class<*>, nullable: Boolean, arguments: List<Any>): TypeInfo = typeOf(type, nullable, arguments)
}
