// Stand-in for an observable state holder: its current value and the flow of its changes.
package observable

import kotlinx.coroutines.flow.Flow

interface ObservableState {
    val value: Any?
    val changes: Flow<Any?>
}
