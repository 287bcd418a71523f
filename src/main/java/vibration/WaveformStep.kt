package vibration

/** One pulse-length step: its pulse follows strength; durationMillis is the whole step (0 = just the pulse). */
data class WaveformStep(val strength: Float, val sharpness: Float, val durationMillis: Long)
