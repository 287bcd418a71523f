// Stand-in for React Native's PointerEvent (obfuscated): a pooled event with its motion event a, name b, coalescing c, state e and sources f.
package t8

import android.view.MotionEvent

class p_2 {
    @JvmField var a: MotionEvent? = null
    @JvmField var b: String? = null
    @JvmField var c: Int = 0
    @JvmField var e: o? = null
    @JvmField var f: ArrayList<*>? = null
    var surfaceId = -1
    var viewTag = -1
    var timestampMs = 0L

    fun init(surfaceId: Int, viewTag: Int, timestampMs: Long) {
        this.surfaceId = surfaceId
        this.viewTag = viewTag
        this.timestampMs = timestampMs
    }

    companion object {
        /** The event pool: c() acquires a released event or null. */
        @JvmField val P = Pool()
    }

    class Pool {
        private val items = ArrayDeque<p_2>()

        fun c(): p_2? = items.removeFirstOrNull()

        fun release(event: p_2) {
            items.addLast(event)
        }
    }
}
