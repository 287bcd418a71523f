// Stand-in for Firestore's core Query: a parent path and, for a collection-group query, the collection ID.
package core

import model.Path

data class CoreQuery(val path: Path, val collectionGroup: String?)
