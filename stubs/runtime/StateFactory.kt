// Compose's mutableStateOf as lazy defaults call it: state.StateFactory, under the name its callers use.
package runtime

typealias StateFactory = state.StateFactory
