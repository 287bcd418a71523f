// Stand-in for Compose foundation's PrefetchHandleProvider: schedules one item's precomposition.
package lazylayout

import prefetch.PrefetchHandle

open class Prefetcher {
    fun schedule(index: Int, constraints: Long, measureScope: Any?, key: Any?): PrefetchHandle = PrefetchHandle(index)
}
