// Stand-in for Compose's TextFieldValue (obfuscated): the annotated text a (whose b is the string) and the selection b.
package y1

data class x_2(@JvmField val a: Text, @JvmField val b: Long) {
    constructor(text: String, selection: Long, defaults: Int) : this(Text(text), selection)

    data class Text(@JvmField val b: String)
}
