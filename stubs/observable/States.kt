// Stand-in for Compose's mutableStateOf.
package observable

object States {
    @JvmStatic
    fun createMutable(value: Any?): MutableValueState = MutableValueState(value)
}
