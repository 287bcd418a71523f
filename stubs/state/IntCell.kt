// Compose runtime's MutableIntState: the same stand-in as runtime.MutableIntState, under the name its callers use.
package state

typealias IntCell = runtime.MutableIntState
