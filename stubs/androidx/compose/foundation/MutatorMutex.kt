// Stand-in for Compose foundation's MutatorMutex: runs one mutation at a time; a is the current mutator slot and b the lock, as the obfuscated callers (A.c0_2) reach them.
package androidx.compose.foundation

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutatorMutex {
    @JvmField val a: AtomicReference<Any?> = AtomicReference(null)
    @JvmField val b: Sl.a_2 = Sl.a_2()

    val current: AtomicReference<Any?> get() = a
    val lock: Mutex get() = b.mutex

    suspend fun <T, R> mutateWith(receiver: T, priority: MutatePriority = MutatePriority.Default, block: suspend T.() -> R): R =
        b.mutex.withLock { receiver.block() }

    companion object {
        /** Makes [mutation] the current one, cancelling the one it replaces; throws when the current one outranks it. */
        @JvmStatic
        fun claim(guard: MutatorMutex, mutation: A.b0_2) {
            while (true) {
                val old = guard.current.get() as A.b0_2?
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
