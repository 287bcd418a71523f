package app.core2

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/** Lets one mutation run at a time; a new one cancels the current one unless that has a higher priority. */
class MutationGuard {
    val current = AtomicReference<ActiveMutation?>(null)
    val lock = Mutex()

    companion object {
        /** Makes [mutation] the current one, cancelling the one it replaces; throws when the current one outranks it. */
        @JvmStatic
        fun claim(guard: MutationGuard, mutation: ActiveMutation) {
            while (true) {
                val old = guard.current.get()
                if (old != null && !mutation.canInterrupt(old)) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (guard.current.compareAndSet(old, mutation)) {
                    old?.job?.cancel()
                    return
                }
            }
        }
    }
}
