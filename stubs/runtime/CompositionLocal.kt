// Stand-in for the Compose runtime's ProvidableCompositionLocal: a key with a default, read through the composer.
package runtime

open class CompositionLocal<T>(val defaultValue: T? = null) {
    /** provides */
    fun a(value: Any?): F6.a_2 = F6.a_2(this, value)
}
