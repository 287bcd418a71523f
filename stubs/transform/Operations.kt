// Stand-in for Firestore's transform operations: server timestamp, array union, array remove and numeric increment.
package transform

import proto.Value

class ServerTimestampOperation private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ServerTimestampOperation()
    }
}

data class ArrayUnionOperation(val elements: List<Value?>)

data class ArrayRemoveOperation(val elements: List<Value?>)

data class IncrementOperation(val operand: Value?)
