// Stand-in for Compose's TextFieldValue: the text and its packed selection.
package input

class FieldValue(val text: richtext.AnnotatedText, val selection: Long)
