// Compose runtime's IntState: the same stand-in as runtime.IntState, under the name its callers use.
package state

typealias IntState = runtime.IntState
