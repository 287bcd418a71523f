// Stand-in for Compose's TextUnitType equality (Unspecified 0, Sp 1 shl 32, Em 2 shl 32).
package units

object UnitTypes {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}
