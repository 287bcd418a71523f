package app.core

/** One [SpringAnimation] per vector dimension, looked up by index. */
class IndexedAnimations : DimensionAnimations {
    var animations: Array<SpringAnimation> = emptyArray()

    override fun get(index: Int): Any = animations[index]
}
