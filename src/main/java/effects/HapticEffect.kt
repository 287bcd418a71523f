package effects

/** A haptic that JS plays by name. */
interface HapticEffect {
    fun play()
}
