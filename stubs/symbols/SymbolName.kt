// Stand-in for kotlinx-metadata's Name.
package symbols

class SymbolName(private val name: String) {
    fun text(): String = name
}
