// Stand-in for Compose foundation's ScrollState (obfuscated): a the value, b the maximum, each a float state (g reads, h writes).
package V

class w0_2(@JvmField val a: FloatState, @JvmField val b: FloatState) {
    class FloatState(private var value: Float) {
        fun g(): Float = value

        fun h(newValue: Float) {
            value = newValue
        }
    }
}
