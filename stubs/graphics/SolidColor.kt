// Stand-in for Compose's SolidColor: a brush of one colour.
package graphics

data class SolidColor(val value: Color) : Brush()
