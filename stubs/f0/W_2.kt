// Stand-in for Compose foundation's text field state (obfuscated): a0.x the layout bounds, Y.e() the text coordinates.
package f0

open class W_2(bounds: Any?, coordinates: Any?) {
    @JvmField val a0 = Layout(bounds)
    @JvmField val Y = Coordinates(coordinates)

    class Layout(value: Any?) {
        @JvmField val x = Value(value)
    }

    class Value(private val value: Any?) {
        fun getValue(): Any? = value
    }

    class Coordinates(private val value: Any?) {
        fun e(): Any? = value
    }
}
