package app.core

/** A float value read by the UI: Compose's MutableFloatState (its stand-in state.FloatCell), under the name its callers use. */
typealias FloatState = state.FloatCell
