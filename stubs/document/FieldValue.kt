// Stand-in for Firestore's FieldValue sentinels: delete, server timestamp, array union/remove and increment, each naming its method.
package document

abstract class FieldValue {
    abstract fun methodName(): String
}

class DeleteFieldValue : FieldValue() {
    override fun methodName(): String = "FieldValue.delete"
}

class ServerTimestampFieldValue : FieldValue() {
    override fun methodName(): String = "FieldValue.serverTimestamp"
}

class ArrayUnionFieldValue(val elements: List<Any?>) : FieldValue() {
    override fun methodName(): String = "FieldValue.arrayUnion"
}

class ArrayRemoveFieldValue(val elements: List<Any?>) : FieldValue() {
    override fun methodName(): String = "FieldValue.arrayRemove"
}

class IncrementFieldValue(val operand: Number) : FieldValue() {
    override fun methodName(): String = "FieldValue.increment"
}
