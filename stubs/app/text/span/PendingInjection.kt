// Stand-in for the Dagger Hilt injection slots that the merged delegate reads (obfuscated statics under app.text.span): Q0 the injector, S0 the pending state.
package app.text.span

/** The injector; null until one is installed. */
var Q0: Injector? = null

/** The pending injection: a tells whether it is pending, d what runs it. */
@JvmField
val S0 = Pending()

interface Injector {
    fun i(): Boolean
}

class Pending {
    @JvmField var a: Boolean = false
    @JvmField var d: Any? = null
}
