// Stand-in for Kotlin's Reflection.typeOf under a renamed name: builds a KType for a class and its arguments.
package app.typespec

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object TypeSpecs {
    @JvmStatic
    fun of(type: Class<*>, nullable: Boolean, arguments: List<KTypeProjection>?): KType {
        val args = (arguments ?: emptyList()).toTypedArray()
        return if (nullable) Reflection.nullableTypeOf(type, *args) else Reflection.typeOf(type, *args)
    }

    @JvmStatic
    fun withArguments(type: Class<*>, nullable: Boolean, arguments: List<KType>): KType =
        of(type, nullable, arguments.map { KTypeProjection.invariant(it) })
}
