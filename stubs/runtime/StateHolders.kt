// Stand-in for Compose's MutableFloatState and MutableState as savers read them.
package runtime

class FloatStateHolder(private val value: Float) {
    fun floatValue(): Float = value
}

class ValueStateHolder(private val value: Any?) {
    fun readValue(): Any? = value
}
