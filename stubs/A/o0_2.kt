// Stand-in for an expo-ui lambda (obfuscated): kind 12 reports a focus change to onFocusChange.
package A

class o0_2(val callback: Any?, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        (callback as Function1<Any?, Any?>).invoke((state as? M0.FocusState)?.isFocused ?: state)
        return Unit
    }
}
