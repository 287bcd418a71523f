// Stand-in for a state that never changes.
package emoji

import observable.ValueState

class FixedState(override val value: Any?) : ValueState
