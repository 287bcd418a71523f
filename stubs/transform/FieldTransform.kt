// Stand-in for Firestore's FieldTransform: an operation applied to one field path.
package transform

import model.FieldPath

data class FieldTransform(val fieldPath: FieldPath, val operation: Any)
