// Stand-in for Compose foundation's PagerState (renamed q.DrawState): d.c the current page, d.d the page offset, l() the page count, holder.flow its interactions.
package q

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

open class DrawState(pageCount: Int = 0) {
    private val count = pageCount

    @JvmField val d = Position()
    @JvmField val holder = Holder()

    open fun l(): Int = count

    class Position {
        @JvmField var c: Any? = null
        @JvmField var d: Any? = null
    }

    class Holder {
        @JvmField val flow: Flow<Any?> = MutableSharedFlow()
    }
}
