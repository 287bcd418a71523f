// Stand-in for ExoPlayerImpl as its listeners reach it: render state, video size, listener set, analytics and surface.
package player

import android.view.Surface
import format.VideoSize

class ExoPlayerState {
    @JvmField val renderState = RenderState()
    @JvmField var videoSize: VideoSize? = null
    @JvmField val listeners = ListenerSet()
    @JvmField val analytics = AnalyticsCollector()
    @JvmField var surface: Surface? = null

    fun setSurface(surface: Surface?) {
        this.surface = surface
    }

    class RenderState {
        @JvmField var last: RenderUpdate? = null
    }

    /** Media3's ListenerSet: the events sent, by event flag. */
    class ListenerSet {
        @JvmField val sent = ArrayList<Pair<Int, Any?>>()

        fun send(eventFlag: Int, event: Any?) {
            sent.add(eventFlag to event)
        }
    }

    /** Media3's DefaultAnalyticsCollector: the events dispatched, with their time. */
    class AnalyticsCollector {
        @JvmField val queueTracker = QueueTracker()
        @JvmField val dispatched = ArrayList<Triple<Any?, Int, Any?>>()

        fun eventTimeFor(periodId: source.PeriodId?): Any? = periodId

        fun dispatch(eventTime: Any?, eventFlag: Int, event: Any?) {
            dispatched.add(Triple(eventTime, eventFlag, event))
        }
    }

    class QueueTracker {
        @JvmField var current: Any? = null
    }
}
