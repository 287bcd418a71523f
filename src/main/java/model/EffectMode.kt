package model

import vibration.Strategy

/**
 * The continuous-haptic mode VibrationModule picks from the support level, and the controller
 * strategy that plays it.
 */
enum class EffectMode(val strategy: Strategy) {
    /** Amplitude control: envelope steps with discrete primitives on update. */
    ENVELOPE_WITH_DISCRETE_PRIMITIVES(Strategy.COMPOSITION),
    /** On/off vibrators: primitive pulses chosen by sharpness. */
    PRIMITIVE_COMPLEX(Strategy.REPETITIVE_SINGLE),
    /** Click pulses only. */
    PRIMITIVE_TICK(Strategy.ORGANIC_PULSE)
}
