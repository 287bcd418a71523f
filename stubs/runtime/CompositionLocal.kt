// Stand-in for the Compose runtime's ProvidableCompositionLocal: a key with a default, read through the composer.
package runtime

open class CompositionLocal<T>(open val defaultValue: T? = null) {
    /** provides */
    fun a(value: Any?): F6.a_2 = F6.a_2(this, value)
}

/** A composition local that can be provided; its default is computed when it is read with no provider. */
open class ProvidableCompositionLocal<T>(private val defaultFactory: () -> T) : CompositionLocal<T>() {
    override val defaultValue: T?
        get() = defaultFactory()
}

/** staticCompositionLocalOf: a providable local whose readers are not tracked. */
class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)
