// Compose's MutableIntState (obfuscated): the same stand-in as runtime.MutableIntState, under the name its callers use.
package r0

typealias i0_2 = runtime.MutableIntState
