// Stand-in for the Pika introspection runtime's type descriptors (also named Types, PropertyKinds and PropertyTypes).
package pika

/** A property type: its class, whether it is nullable, and its type arguments. */
data class TypeInfo(val type: Class<*>, val nullable: Boolean, val arguments: List<TypeInfo>?) {
    companion object {
        /** A type under the record runtime's obfuscated factory name. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(type: Class<*>, nullable: Boolean, arguments: Any?): TypeInfo = TypeInfo(type, nullable, arguments as List<TypeInfo>?)

        /** The nullable Float type. */
        @JvmField val f = TypeInfo(java.lang.Float::class.java, true, null)
    }
}

object TypeInfos {
    @JvmStatic fun classType(type: Class<*>, nullable: Boolean, arguments: List<TypeInfo>?) = TypeInfo(type, nullable, arguments)

    @JvmStatic fun genericType(type: Class<*>, nullable: Boolean, arguments: List<TypeInfo>) = TypeInfo(type, nullable, arguments)

    @JvmField val string = TypeInfo(String::class.java, false, null)
    @JvmField val nullableString = TypeInfo(String::class.java, true, null)
    @JvmField val LONG = TypeInfo(Long::class.javaPrimitiveType!!, false, null)
    /** The Int type, as the savable bitmap descriptor names it. */
    @JvmField val DEFAULT = TypeInfo(Int::class.javaPrimitiveType!!, false, null)

    /** The same types as the file-system option descriptors name them. */
    @JvmField val BOOLEAN = TypeInfo(Boolean::class.java, false, null)
    @JvmField val NULLABLE_BOOLEAN = TypeInfo(Boolean::class.java, true, null)
    @JvmField val STRING = string

    @JvmStatic fun typeOf(type: Class<*>, nullable: Boolean, arguments: List<Any>?) = TypeInfo(type, nullable, arguments?.map { it as TypeInfo })

    @JvmStatic fun genericTypeOf(type: Class<*>, nullable: Boolean, arguments: List<Any>) = typeOf(type, nullable, arguments)
}

typealias Types = TypeInfos

typealias PropertyKinds = TypeInfos
