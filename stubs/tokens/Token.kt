// Stand-in for a parser token: prints as its text.
package tokens

class Token(private val text: String) {
    override fun toString(): String = text
}
