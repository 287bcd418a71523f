// Stand-in for a Compose packed unit value (a Long holding two halves).
package units

class PackedValue(@JvmField val packed: Long)
