// Compose's State: the same stand-in as observable.ValueState, under the name its callers use.
package runtime

typealias ValueState = observable.ValueState
