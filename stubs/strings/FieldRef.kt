// Stand-in for Firestore's FieldPath: a document field by its dotted name; KEY is the document key.
package strings

data class FieldRef(val path: String) {
    companion object {
        @JvmField val KEY = FieldRef("__name__")
    }
}
