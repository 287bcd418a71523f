// Stand-in for WorkManager's ConstraintTrackingWorker: a() runs the delegate worker when the spec's constraints are met, else gives the unmet constraint's stop reason.
package androidx.work.impl.workers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConstraintTrackingWorker {
    companion object {
        @JvmStatic
        suspend fun a(worker: ConstraintTrackingWorker, delegate: b5.w_2, tracker: P5.b_2, spec: j5.o): Any? =
            tracker.a(spec) ?: withContext(Dispatchers.IO) { delegate.startWork().get() }
    }
}
