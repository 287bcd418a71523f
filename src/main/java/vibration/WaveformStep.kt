package vibration

/** One pulse-length step: the same class as CompositionStep; its pulse follows strength, and durationMillis is the whole step (0 = just the pulse). */
typealias WaveformStep = CompositionStep
