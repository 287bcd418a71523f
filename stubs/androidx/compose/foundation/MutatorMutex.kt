// Stand-in for Compose foundation's MutatorMutex: runs one mutation at a time; a is the current mutator slot and b the lock, as the obfuscated callers (A.c0_2) reach them.
package androidx.compose.foundation

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.withLock

class MutatorMutex {
    @JvmField val a: AtomicReference<Any?> = AtomicReference(null)
    @JvmField val b: Sl.a_2 = Sl.a_2()

    suspend fun <T, R> mutateWith(receiver: T, priority: MutatePriority = MutatePriority.Default, block: suspend T.() -> R): R =
        b.mutex.withLock { receiver.block() }
}
