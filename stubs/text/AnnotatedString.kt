// Stand-in for Compose ui-text's AnnotatedString: styled text.
package text

class AnnotatedString(@JvmField val text: String)
