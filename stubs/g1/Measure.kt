// Stand-in for Compose UI's measure types (obfuscated): S_2 a measurable (y measures), U_2 a measure result, V_2 the measure scope (x lays out), and the placeable.
package g1

interface S_2 {
    fun y(constraints: Long): Placeable
}

open class Placeable(@JvmField val a: Int, @JvmField val b: Int)

data class U_2(val width: Int, val height: Int, val alignmentLines: Map<*, *>, val placement: Any?)

open class V_2 {
    fun x(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): U_2 = U_2(width, height, alignmentLines, placement)
}
