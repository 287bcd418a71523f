// Stand-in for Firestore's pipeline evaluation context: the document an expression is evaluated against.
package strings

class EvalRequest(val document: Any? = null) {
    /** The document's key, which orders documents last. */
    @JvmField var key: Comparable<Any?>? = null

    /** The document's fields. */
    @JvmField var data: Map<FieldRef, Any?> = emptyMap()

    @Suppress("UNCHECKED_CAST")
    constructor(key: Comparable<*>, data: Map<FieldRef, Any?>) : this(null) {
        this.key = key as Comparable<Any?>
        this.data = data
    }
}
