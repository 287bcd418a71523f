// Stand-in for a generation counter (plain).
package counters

class GenerationCounter {
    @JvmField var generation: Int = 0
}
