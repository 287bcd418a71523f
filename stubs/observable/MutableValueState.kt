// Stand-in for Compose's MutableState: a value that can be read and set.
package observable

class MutableValueState(override var value: Any?) : ValueState
