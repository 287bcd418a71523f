// Stand-in for Compose's AnnotatedString (text only).
package richtext

data class AnnotatedText(val text: String) {
    val b: String get() = text
}
