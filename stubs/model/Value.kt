// Stand-in for Firestore's protobuf Value: a map value, a string value and a timestamp value.
package model

import com.google.protobuf.D0_2

class Value(
    private val mapValue: MapValue = MapValue(),
    private val stringValue: String = "",
    private val timestampValue: D0_2? = null,
) {
    fun getMapValue(): MapValue = mapValue
    fun getStringValue(): String = stringValue
    fun getTimestampValue(): D0_2 = timestampValue ?: D0_2()

    class MapValue(private val fields: Map<String, Value> = emptyMap()) {
        /** A missing field gives the default (empty) Value, as protobuf does. */
        fun getField(key: String): Value = fields[key] ?: Value()
        fun getFieldOrThrow(key: String): Value = fields[key] ?: throw IllegalArgumentException()
    }
}
