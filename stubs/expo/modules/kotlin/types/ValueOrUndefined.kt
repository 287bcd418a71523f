// Stand-in for Expo's ValueOrUndefined: a JS argument that was either given (maybe null) or left out.
package expo.modules.kotlin.types

sealed class ValueOrUndefined<T> {
    class Value<T>(val value: T?) : ValueOrUndefined<T>()

    class Undefined<T> : ValueOrUndefined<T>()

    val isUndefined: Boolean get() = this is Undefined

    val optional: T? get() = (this as? Value<T>)?.value
}
