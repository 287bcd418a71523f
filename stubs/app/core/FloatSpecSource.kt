// Stand-in for Compose animation-core's Animations: hands out the float spec for an index.
package app.core

interface FloatSpecSource {
    fun get(index: Int): FloatSpec
}
