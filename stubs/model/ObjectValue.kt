// Stand-in for Firestore's ObjectValue: a document's map value, set field by field path.
package model

import proto.MapValue
import proto.Value

class ObjectValue(value: Value) {
    constructor() : this(Value.newBuilder().setMapValue(MapValue.getDefaultInstance()).build())

    var value: Value = value
        private set

    /** Sets [newValue] at [path], creating or replacing the maps on the way. */
    fun set(newValue: Value, path: FieldPath) {
        value = setIn(value, path.segments, 0, newValue)
    }

    private fun setIn(current: Value, segments: List<String>, index: Int, newValue: Value): Value {
        if (index == segments.size) return newValue
        val fields = LinkedHashMap(if (current.hasMapValue()) current.mapValue.fields else emptyMap())
        val child = fields[segments[index]] ?: Value.newBuilder().setMapValue(MapValue.getDefaultInstance()).build()
        fields[segments[index]] = setIn(child, segments, index + 1, newValue)
        return Value.newBuilder().setMapValue(MapValue(fields)).build()
    }

    override fun equals(other: Any?): Boolean = other is ObjectValue && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "ObjectValue($value)"
}
