package app.core

/** An animation spec (the shape of Compose's AnimationSpec): made into a [VectorizedAnimation] for a value type. */
fun interface TransitionSpec {
    fun vectorize(converter: ValueConverter): VectorizedAnimation
}
