// Stand-in for the Compose runtime's MutableState (plain holder).
package r0

open class c0_2(override var value: Any? = null) : R0_2
