// Stand-in for a text spec: style (with its font size) and family.
package typography

open class TextSpec(val style: Style, val fontFamily: String?) {
    class Style(val fontSize: Float)
}
