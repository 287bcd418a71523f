// Stand-in for Compose animation-core's AnimationVector: a fixed number of float dimensions.
package app.core

open class ValueVector(vararg values: Float) {
    @JvmField val values: FloatArray = values.copyOf()

    fun dimensions(): Int = values.size

    fun valueAt(index: Int): Float = values[index]
}
