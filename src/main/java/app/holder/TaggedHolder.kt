package app.holder

import android.content.Context
import app.core.HapticsModule
import app.core.VibrationConfig

/**
 * A value with a tag saying what it holds. VibrationModule makes two: tag 19 holds the React
 * context that system haptic presets perform on (read as a HapticsModule), and the untagged one
 * holds the vibration engine that primitive effects play on (read as a VibrationConfig).
 */
class TaggedHolder(override var value: Any?, val tag: Int) : HapticsModule, VibrationConfig {

    constructor() : this(null, 0)

    override val context: Context
        get() = value as Context
}
