// Stand-in for Compose's TextFieldValue (text, packed selection, flags).
package text

class TextValue(@JvmField val text: String?, @JvmField val selection: Long, @JvmField val flags: Int)
