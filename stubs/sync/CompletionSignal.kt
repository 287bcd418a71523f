// Stand-in for a one-shot completion signal (a latch released once).
package sync

import java.util.concurrent.CountDownLatch

class CompletionSignal {
    private val latch = CountDownLatch(1)

    fun signal() = latch.countDown()

    fun isSignalled(): Boolean = latch.count == 0L
}
