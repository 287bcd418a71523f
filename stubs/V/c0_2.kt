// Stand-in for Compose's KeyboardOptions (obfuscated): capitalization, auto-correct, keyboard type, IME action.
package V

data class c0_2(
    val capitalization: Int,
    val autoCorrectEnabled: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val platformImeOptions: Any?,
    val showKeyboardOnFocus: Boolean?,
)
