// Stand-in for Firestore's OrderBy: the field to order by and the direction (0 ascending, 1 descending).
package query

import strings.FieldRef

class SortKey(@JvmField val field: FieldRef, @JvmField val direction: Int)
