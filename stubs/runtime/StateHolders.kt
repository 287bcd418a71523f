// Compose's MutableFloatState and MutableState as savers read them: the same stand-ins as state.FloatCell and observable.MutableValueState, under the names their callers use.
package runtime

typealias FloatStateHolder = state.FloatCell

typealias ValueStateHolder = observable.MutableValueState
