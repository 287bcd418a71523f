// Stand-in for Compose foundation's LazyListState as the prefetcher uses it.
package lazylayout

import r0.c0_2

class ListState(@JvmField val prefetcher: Prefetcher, @JvmField val measureScope: Any?) {
    @JvmField val layoutInfoState = c0_2(LayoutInfo(0L))
}
