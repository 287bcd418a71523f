package app.audio

import vibration.SupportLevel

/** The support level VibrationModule read at construction, kept for the bridge. */
class AudioPlayer(val supportLevel: SupportLevel)
