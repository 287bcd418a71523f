// Compose's mutableStateOf: state.StateFactory, under the name its callers use.
package observable

typealias States = state.StateFactory
