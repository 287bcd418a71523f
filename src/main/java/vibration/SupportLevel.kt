package vibration

/** What the device's vibrator can do; declared in rising order, so `>=` compares capability. */
enum class SupportLevel {
    /** On/off only. */
    LIMITED_SUPPORT,
    /** Amplitude control. */
    STANDARD_SUPPORT,
    /** Amplitude and frequency control (API 36 frequency profile). */
    ADVANCED_SUPPORT
}
