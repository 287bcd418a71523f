// The Compose runtime's MutableState (obfuscated): the same stand-in as observable.MutableValueState, under the name its callers use.
package r0

typealias c0_2 = observable.MutableValueState
