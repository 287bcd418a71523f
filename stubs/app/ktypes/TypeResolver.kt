// Stand-in for Expo's KType fallback: wraps a typeOf result.
package app.ktypes

import app.typeinfo.LazyTypeInfo
import kotlin.reflect.KType

object TypeResolver {
    @JvmStatic
    fun fromKType(type: KType): LazyTypeInfo = LazyTypeInfo(type) { type }
}
