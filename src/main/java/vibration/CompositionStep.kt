package vibration

/** One envelope step: strength and sharpness (0..1) held for durationMillis. */
data class CompositionStep(val strength: Float, val sharpness: Float, val durationMillis: Long)
