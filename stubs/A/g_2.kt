// Stand-in for a set of merged library suspend lambdas chosen by kind: kind 0 records the dispatched element in its first state; kind 29 is WorkManager's constraint watcher, which records the stop reason and cancels the work's future.
package A

import java.util.concurrent.atomic.AtomicInteger

class g_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> (c as r0.c0_2).value = a
            29 -> {
                val reason = (a as P5.b_2).a(b as j5.o)
                if (reason != null) {
                    (c as AtomicInteger).set(reason)
                    (d as java.util.concurrent.Future<*>).cancel(true)
                }
            }
        }
        return Unit
    }
}
