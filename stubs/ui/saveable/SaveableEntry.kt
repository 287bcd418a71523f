// Stand-in for Compose saveable's SaveableStateHolder entry: the saved map (a) and its registries as a ScatterMap (b: metadata a, keys b, values c; a control byte below 0x80 marks a full slot, 0x80 empty, 0xFF the sentinel).
package ui.saveable

class SaveableEntry(@JvmField val a: MutableMap<Any?, Any?>, @JvmField val b: ScatterMap) {
    class ScatterMap(capacity: Int) {
        @JvmField val b = arrayOfNulls<Any?>(capacity)
        @JvmField val c = arrayOfNulls<Any?>(capacity)
        /** One control byte per slot plus the sentinel, 8 per word; empty slots are 0x80. */
        @JvmField val a = LongArray((capacity + 1 + 7) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

        init {
            setControl(capacity, 0xFF)
        }

        private fun setControl(index: Int, value: Int) {
            val shift = (index and 7) * 8
            a[index shr 3] = (a[index shr 3] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
        }

        fun put(index: Int, key: Any?, value: Any?) {
            b[index] = key
            c[index] = value
            setControl(index, (key.hashCode() and 0x7F))
        }
    }
}
