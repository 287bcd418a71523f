// Stand-in for Compose animation-core's Animations: the float animation of each vector dimension.
package app.core

interface DimensionAnimations {
    fun get(index: Int): Any
}
