// Stand-in for Compose foundation's SelectionHandleInfoKey holder (renamed into app.dispatch4): c is the semantics key.
package app.dispatch4

object I_2 {
    @JvmField val c: Any = "SelectionHandleInfo"
}
