package app.transition

import q.DrawState

/**
 * The pager value a snapshotFlow watches: kind 0 the current page, 1 the page offset, any other
 * kind the page count (the three values the pager's saver keeps).
 */
class StateSelector(@JvmField val data: DrawState, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> data.d.c
        1 -> data.d.d
        else -> data.l()
    }
}
