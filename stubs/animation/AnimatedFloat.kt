// Stand-in for a Compose animated float state: its Animatable and the Animatable's current value.
package animation

class AnimatedFloat(@JvmField val animatable: Animatable) {
    class Animatable(private var value: Any?) {
        fun current(): Any? = value
    }
}
