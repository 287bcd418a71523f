package vibration

/** How VibrationController plays a continuous haptic. */
enum class Strategy {
    /** Click pulses 60..300 ms apart. */
    ORGANIC_PULSE,
    /** Primitive pulses whose spacing and kind follow sharpness. */
    REPETITIVE_SINGLE,
    /** Back-to-back 100 ms envelope steps. */
    CONTINUOUS_EFFECT,
    /** Envelope steps, with a discrete primitive on each update. */
    COMPOSITION
}
