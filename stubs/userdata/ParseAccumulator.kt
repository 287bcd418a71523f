// Stand-in for Firestore's UserData.ParseAccumulator: the data source (1 set, 2 merge set, 3 update, 4 argument, 5 array argument) and the mask paths and transforms found while parsing.
package userdata

import model.FieldPath
import transform.FieldTransform

class ParseAccumulator(@JvmField val source: Int, defaults: Int) {
    @JvmField val fieldMask = HashSet<FieldPath>()
    @JvmField val fieldTransforms = ArrayList<FieldTransform>()
}
