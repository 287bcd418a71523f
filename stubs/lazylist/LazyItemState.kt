// Stand-in for Compose's lazy-list prefetch state (plain).
package lazylist

import shared.PrefetchCallback

class LazyItemState(
    @JvmField val usesFixedLayout: Boolean,
    @JvmField val fixedLayout: ItemLayout?,
    @JvmField val layoutLazy: Lazy<Any?>,
    @JvmField val prefetcher: Prefetcher,
) {
    fun interface Prefetcher {
        fun schedule(index: Int, constraints: Long, isHighPriority: Boolean, callback: PrefetchCallback): Any?
    }

    companion object {
        @JvmField
        val defaultMode: Int = 0
    }
}
