// Stand-in for Compose's AnnotatedString (text only).
package richtext

class AnnotatedText(val text: String)
