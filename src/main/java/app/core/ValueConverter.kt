package app.core

/**
 * A two-way converter between a value and its animation vector (the shape of Compose's
 * TwoWayConverter).
 */
class ValueConverter(val convertToVector: (Any?) -> ValueVector, val convertFromVector: (ValueVector) -> Any?)
