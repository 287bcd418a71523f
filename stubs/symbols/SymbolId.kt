// Stand-in for kotlinx-metadata's ClassId.
package symbols

class SymbolId(val value: String)
