// Stand-in for Firestore's Values: the proto Value of a plain leaf object, of a document reference, and the null value.
package model

import com.google.protobuf.Timestamp
import document.DocumentReference
import proto.Value

object Values {
    @JvmField
    val NULL_VALUE: Value = Value.newBuilder().also { Value.setNullValue(it.b) }.build()

    /** A leaf value; a type that Firestore cannot store throws IllegalArgumentException. */
    @JvmStatic
    fun valueOf(input: Any): Value = when (input) {
        is Boolean -> Value.newBuilder().setBooleanValue(input).build()
        is Int, is Long, is Short, is Byte -> Value.newBuilder().setIntegerValue((input as Number).toLong()).build()
        is Float, is Double -> Value.newBuilder().setDoubleValue((input as Number).toDouble()).build()
        is String -> Value.newBuilder().setStringValue(input).build()
        is Timestamp -> Value.newBuilder().setTimestampValue(input).build()
        else -> throw IllegalArgumentException("Unsupported type: " + input.javaClass.name)
    }

    @JvmStatic
    fun referenceValue(reference: DocumentReference): Value {
        val id = reference.firestore.databaseId
        return Value.newBuilder()
            .setReferenceValue("projects/${id.projectId}/databases/${id.database}/documents/${reference.path}")
            .build()
    }
}
