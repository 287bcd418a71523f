// Stand-in for Compose foundation's MutatorMutex: the current mutator slot (a) and the lock (b).
package A

import java.util.concurrent.atomic.AtomicReference

class c0_2 {
    @JvmField val a: AtomicReference<Any?> = AtomicReference(null)
    @JvmField val b: Sl.a_2 = Sl.a_2()
}
