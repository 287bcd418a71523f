// Stand-in for React Native Firebase event emitter helper (obfuscated, plain): D sends a query event.
package q5

object o {
    @JvmStatic
    fun D(owner: Any?, error: Any?, eventType: String, result: Any?, extra: Any?): Any? = result
}
