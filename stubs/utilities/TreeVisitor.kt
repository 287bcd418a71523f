// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor.
package utilities

import core.Path

interface TreeVisitor {
    fun filterValue(path: Path, value: Any?, accumulator: Any?): Any?
}
