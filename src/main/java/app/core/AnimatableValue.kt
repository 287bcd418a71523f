package app.core

/** An animatable value (the shape of Compose's Animatable): its current value. */
class AnimatableValue(@JvmField var value: Any?)
