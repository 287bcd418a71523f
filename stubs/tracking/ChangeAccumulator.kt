// Stand-in for Firebase Realtime Database's ChildChangeAccumulator: collects the changes a filter reports, in order.
package tracking

import events.Change

class ChangeAccumulator {
    val changes = ArrayList<Change>()

    fun trackChildChange(change: Change) {
        changes.add(change)
    }
}
