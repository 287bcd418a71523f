// Stand-in for an animated level sampler: level.current().
package components

open class Sampler(val level: Level) {
    fun interface Level {
        fun current(): Float
    }
}
