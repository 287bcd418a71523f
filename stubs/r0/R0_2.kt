// The Compose runtime's State (obfuscated): the same stand-in as observable.ValueState, under the name its callers use.
package r0

typealias R0_2 = observable.ValueState
