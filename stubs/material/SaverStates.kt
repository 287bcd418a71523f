// Stand-in for Material 3 states that Savers save: a three-float offset state, a slider's progress state, a restorable value, and empty slot content.
package material

import r0.n

interface OffsetState

class OffsetStateImpl(@JvmField val first: FloatValue, @JvmField val second: FloatValue, @JvmField val third: FloatValue) : OffsetState {
    class FloatValue(private val value: Float) {
        fun floatValue(): Float = value
    }
}

class ProgressState(private val value: Float, @JvmField val fraction: Fraction) {
    fun currentValue(): Float = value

    class Fraction(private val value: Any?) {
        fun current(): Any? = value
    }
}

fun interface RestorableState {
    fun saveValue(): Any
}

class SlotContent {
    fun render(composer: n, changed: Int) {}

    companion object {
        @JvmField val instance = SlotContent()
    }
}
