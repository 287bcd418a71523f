// Stand-in for Expo's converter lookup by KType.
package fallback

import kotlin.reflect.KType

object Converters {
    @JvmStatic
    fun forType(type: KType): Any = type
}
