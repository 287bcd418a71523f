// Stand-in for Firestore's ParsedUpdateData: the update's data, its field mask and its transforms.
package update

import model.ObjectValue
import transform.FieldMask

class ParsedUpdateData(val data: ObjectValue, val fieldMask: FieldMask, val fieldTransforms: List<*>)
