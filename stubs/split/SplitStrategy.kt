// Stand-in for Guava's Splitter.Strategy and its split iterator (plain: the whole input is one part).
package split

import text.Splitter

interface SplitStrategy {
    fun makeSequence(splitter: Splitter, input: CharSequence): Iterator<*>
}

class SplitIterator(val strategy: SplitStrategy, val splitter: Splitter, val input: CharSequence, val offset: Int) : Iterator<CharSequence> {
    private var done = false
    override fun hasNext(): Boolean = !done
    override fun next(): CharSequence {
        if (done) throw NoSuchElementException()
        done = true
        return input
    }
}
