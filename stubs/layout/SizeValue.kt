// Stand-in for a Compose size value (dp).
package layout

data class SizeValue(val value: Int)
