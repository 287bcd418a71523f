// Stand-in for Expo's type descriptors (plain: the type itself).
package descriptors

object Descriptors {
    @JvmStatic
    fun of(type: Any): Any = type
}
