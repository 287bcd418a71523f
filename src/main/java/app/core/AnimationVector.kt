package app.core

/** An animation vector as the animation specs take it: a [ValueVector] of its float dimensions. */
open class AnimationVector(vararg values: Float) : ValueVector(*values)
