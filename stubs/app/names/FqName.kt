// Stand-in for kotlin-reflect's FqName: a dotted name over its unsafe form.
package app.names

class FqName(text: String) {
    val raw = FqNameUnsafe(text)

    override fun toString(): String = raw.text
}
