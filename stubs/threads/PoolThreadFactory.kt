// Stand-in for Nitro fetch's executor thread factories (kind 1 Cronet, kind 2 fetch): named worker threads.
package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class PoolThreadFactory(@JvmField val kind: Int) : ThreadFactory {
    private val count = AtomicInteger(1)

    override fun newThread(r: Runnable): Thread = Thread(r, "nitro-$kind-" + count.getAndIncrement())
}
