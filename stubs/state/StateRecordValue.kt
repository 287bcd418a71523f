// Stand-in for Compose runtime's MutableState (a SnapshotMutableState): the holder observable.MutableValueState (r0.c0_2) with its mutation policy.
package state

import r0.c0_2

open class StateRecordValue(value: Any?) : c0_2(value), ExternalLinkParams {
    /** The mutation policy saved with the value (rememberSaveable's mutableStateSaver). */
    var policy: Any? = null

    constructor(value: Any?, policy: Any?) : this(value) {
        this.policy = policy
    }
}
