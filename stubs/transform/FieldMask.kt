// Stand-in for Firestore's FieldMask: the set of field paths a write touches.
package transform

data class FieldMask(val paths: Set<*>)
