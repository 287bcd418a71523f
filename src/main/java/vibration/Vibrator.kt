package vibration

/** A running haptic whose strength and sharpness (both 0..1) can be changed while it plays. */
interface Vibrator {
    fun start(strength: Float, sharpness: Float)
    fun update(strength: Float, sharpness: Float)
    fun isActive(): Boolean
    fun stop()
}
