// Stand-in for Media3's sender of a library result when its future is done (plain: only ResultWrapper mode 0 makes one, and that path always throws).
package tasks

import common.Consumer

class PendingResult(val controller: Any, val sequence: Int, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {}
}
