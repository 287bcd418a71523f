// Stand-in for the Pika introspection runtime's type descriptors (also named Types and PropertyKinds).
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
}

typealias Types = TypeInfos

typealias PropertyKinds = TypeInfos
