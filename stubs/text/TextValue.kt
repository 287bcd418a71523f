// Stand-in for Compose's TextFieldValue: the annotated text and its packed selection.
package text

import richtext.AnnotatedText

data class TextValue(@JvmField val text: AnnotatedText, @JvmField val selection: Long) {
    /** TextFieldValue(text, selection) with a default-arguments mask. */
    constructor(text: String?, selection: Long, flags: Int) : this(AnnotatedText(text ?: ""), selection)

    val a: AnnotatedText get() = text
    val b: Long get() = selection
}
