// Stand-in for Firestore's public FieldPath: built from a dot-separated string, holding the model path.
package document

import model.FieldPath

class FieldPathInput private constructor(val internalPath: FieldPath) {
    companion object {
        @JvmStatic
        fun fromDotSeparated(path: String): FieldPathInput {
            val segments = path.split('.')
            if (segments.any { it.isEmpty() }) {
                throw IllegalArgumentException("Invalid field path ($path). Paths must not be empty, begin with '.', end with '.', or contain '..'")
            }
            return FieldPathInput(FieldPath(segments))
        }
    }
}
