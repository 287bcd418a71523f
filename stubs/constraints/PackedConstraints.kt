// Stand-in for Compose's Constraints value class: the packed bits.
package constraints

class PackedConstraints(@JvmField val packed: Long)
