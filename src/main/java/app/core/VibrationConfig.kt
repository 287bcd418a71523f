package app.core

/**
 * The vibration engine that primitive effects play on. VibrationModule stores a TaggedHolder whose
 * value is its engine; the effect factories read it back as this.
 */
interface VibrationConfig {
    val value: Any?
}
