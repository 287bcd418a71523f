// Stand-in for expo-ui's text field records.
package expo.modules.ui.textfield

class TextFieldKeyboardOptionsRecord(
    val keyboardType: String? = null,
    val capitalization: String? = null,
    val imeAction: String? = null,
    val autoCorrectEnabled: Boolean? = null,
)

class TextFieldTextStyleRecord(
    val color: Any? = null,
    val fontSize: Float? = null,
    val fontWeight: expo.modules.ui.TextFontWeight? = null,
    val fontFamily: String? = null,
    val letterSpacing: Float? = null,
    val lineHeight: Float? = null,
    val textAlign: expo.modules.ui.TextAlignType? = null,
)
