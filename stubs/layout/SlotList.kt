// Stand-in for Guava's ImmutableIntArray as Media3's command button slots: the slots in order.
package layout

class SlotList(values: IntArray) {
    private val values = values.copyOf()

    fun toArray(): IntArray = values.copyOf()

    override fun equals(other: Any?): Boolean = other is SlotList && values.contentEquals(other.values)

    override fun hashCode(): Int = values.contentHashCode()

    override fun toString(): String = values.contentToString()

    companion object {
        @JvmField val EMPTY = SlotList(IntArray(0))
    }
}
