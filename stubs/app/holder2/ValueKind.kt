// Stand-in for Firestore's protobuf Value.ValueTypeCase: which field of a Value is set.
package app.holder2

enum class ValueKind {
    NULL_VALUE, BOOLEAN_VALUE, INTEGER_VALUE, DOUBLE_VALUE, TIMESTAMP_VALUE, STRING_VALUE, REFERENCE_VALUE, ARRAY_VALUE, MAP_VALUE
}
