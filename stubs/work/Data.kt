// Stand-in for WorkManager's Data: a worker's input or output key/value map.
package work

class Data(val values: Map<String, Any?>) {
    override fun equals(other: Any?): Boolean = other is Data && other.values == values
    override fun hashCode(): Int = values.hashCode()
    override fun toString(): String = "Data $values"

    companion object {
        /** Decodes a stored input/output blob (plain: every blob gives an empty map). */
        @JvmStatic
        fun fromByteArray(bytes: ByteArray): Data = Data(emptyMap())
    }
}
