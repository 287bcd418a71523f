// Stand-in for Kotlin's typeOf machinery (Reflection.typeOf/invariant): plain descriptions of a type.
package reflection

object TypeFactory {
    @JvmField val intType: Any = Int::class.java

    @JvmStatic
    fun create(type: Class<*>, nullable: Boolean, arguments: List<Any>): Any = listOf(type, nullable, arguments)

    @JvmStatic
    fun projection(type: Class<*>, nullable: Boolean, variance: Any?): Any = listOf(type, nullable)
}
