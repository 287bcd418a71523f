package app.core

import android.graphics.RectF
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Animation defaults: the duration scale of a coroutine context, and the converters between common
 * value types and [ValueVector]s. Packed pairs keep the first value in the high 32 bits and the
 * second in the low 32 bits, as ints (IntSize, IntOffset) or float bits (Size, Offset, DpOffset).
 */
object Easing {
    /** A coroutine-context element that scales animation durations (0 means animations jump to their end). */
    class DurationScale(val scaleFactor: Float) : AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<DurationScale>
    }

    /** The context's scale factor, 1 when none is set; a negative factor is an error. */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float {
        val scale = context[DurationScale]?.scaleFactor ?: 1f
        check(scale >= 0f) { "negative scale factor" }
        return scale
    }

    private fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)
    private fun packFloats(a: Float, b: Float): Long = packInts(a.toRawBits(), b.toRawBits())
    private fun high(packed: Any?): Int = ((packed as Long) ushr 32).toInt()
    private fun low(packed: Any?): Int = (packed as Long).toInt()

    private fun intPair() = ValueConverter(
        { ValueVector(high(it).toFloat(), low(it).toFloat()) },
        { packInts(Math.round(it.valueAt(0)), Math.round(it.valueAt(1))) },
    )

    private fun floatPair() = ValueConverter(
        { ValueVector(Float.fromBits(high(it)), Float.fromBits(low(it))) },
        { packFloats(it.valueAt(0), it.valueAt(1)) },
    )

    @JvmField val floatConverter = ValueConverter({ ValueVector(it as Float) }, { it.valueAt(0) })
    @JvmField val intConverter = ValueConverter({ ValueVector((it as Int).toFloat()) }, { it.valueAt(0).toInt() })
    @JvmField val dpConverter = ValueConverter({ ValueVector(it as Float) }, { it.valueAt(0) })
    @JvmField val intSizeConverter = intPair()
    @JvmField val intOffsetConverter = intPair()
    @JvmField val sizeConverter = floatPair()
    @JvmField val offsetConverter = floatPair()
    @JvmField val dpOffsetConverter = floatPair()
    @JvmField val rectConverter = ValueConverter(
        { val r = it as RectF; ValueVector(r.left, r.top, r.right, r.bottom) },
        { RectF(it.valueAt(0), it.valueAt(1), it.valueAt(2), it.valueAt(3)) },
    )
}
