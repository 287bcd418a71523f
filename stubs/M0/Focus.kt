// Stand-in for Compose's focus types (obfuscated): l_2 FocusManager, y_2 FocusRequester, d_2 the focus modifiers.
package M0

open class l_2 {
    fun clearFocus() {}
}

class y_2 {
    fun requestFocus() {}
}

class FocusState(val isFocused: Boolean)

object d_2 {
    /** focusRequester */
    @JvmStatic
    fun k(modifier: Any?, requester: y_2): Any = listOf(modifier, requester)

    /** onFocusChanged */
    @JvmStatic
    fun t(modifier: Any?, onChanged: Function1<*, *>): Any = listOf(modifier, onChanged)
}
