package app.core

/** A float value read by the UI. */
class FloatState(var value: Float)
