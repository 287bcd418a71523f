// Stand-in for Firestore's UserData.ParseContext: the accumulator, the current field path and whether the value sits in an array.
package parsing

import model.FieldPath
import transform.FieldTransform
import userdata.ParseAccumulator

class ParseContext(
    @JvmField val accumulator: ParseAccumulator,
    @JvmField val path: FieldPath?,
    @JvmField val isArrayElement: Boolean,
    defaults: Int,
) {
    /** Set, merge set and update write data; arguments do not. */
    fun isWrite(): Boolean = accumulator.source in 1..3

    fun createError(reason: String): RuntimeException {
        val where = if (path == null || path.isEmpty()) "" else " (found in field ${path.canonicalString()})"
        return IllegalArgumentException("Invalid data. $reason$where")
    }

    fun addTransform(fieldPath: FieldPath, operation: Any) {
        accumulator.fieldTransforms.add(FieldTransform(fieldPath, operation))
    }

    fun validatePathSegment(segment: String) {
        if (segment.isEmpty()) throw createError("Document fields must not be empty")
        if (isWrite() && segment.startsWith("__") && segment.endsWith("__")) {
            throw createError("Document fields cannot begin and end with \"__\"")
        }
    }
}
