// Stand-in for a Glance session: its event channel, open flag and job.
package glance.widget.session

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class WidgetSession(val job: Job) {
    val events = Channel<Any?>(Channel.UNLIMITED)
    val isOpen = AtomicBoolean(true)
}
