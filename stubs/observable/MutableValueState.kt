// Stand-in for Compose's MutableState: a value that can be read and set.
package observable

open class MutableValueState(override var value: Any? = null) : ValueState {
    fun readValue(): Any? = value
}
