/*
 * Builds threads whose naming depends on the mode fixed at construction. The fields delegate and
 * name hold different types per mode, and the casts in newThread rely on that pairing. Mode 0
 * pairs a default factory with a fixed string, mode 1 pairs a counter with a base name, and mode 2
 * pairs a default factory with a counter. Counters start at 1, so mode 1 threads are named base-1,
 * base-2, and so on.
 */
package util.threading

import runnables.RunnableWrapper
import tasks.NamedRunnable
import billing.BillingClientWrapper

import java.io.Serializable
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// Mode 0: named threads from the default factory; mode 1: numbered threads; mode 2: numbered Play Billing threads
class NamedThreadFactory : ThreadFactory {
  private val mode: Int
  private val delegate: Any
  private val name: Serializable

  constructor(name: String, mode: Int) {
    this.mode = mode
    when (mode) {
      1 -> {
        this.name = name
        delegate = AtomicInteger(1)
      }
      else -> {
        delegate = Executors.defaultThreadFactory()
        this.name = name
      }
    }
  }

  /**
   * The billing client is not stored; it only selects mode 2, with the thread counter kept in the
   * name field.
   */
  constructor(billingClient: BillingClientWrapper) {
    mode = 2
    delegate = Executors.defaultThreadFactory()
    name = AtomicInteger(1)
  }

  override fun newThread(r: Runnable): Thread {
    return when (mode) {
      0 -> (this.delegate as ThreadFactory).newThread(RunnableWrapper(1, r)).apply {
        name = this@NamedThreadFactory.name as String
      }
      1 -> Thread(NamedRunnable(11, this, r), (name as String) + "-" + (delegate as AtomicInteger).getAndIncrement())
      else -> (delegate as ThreadFactory).newThread(r).apply {
        name = "PlayBillingLibrary-" + (this@NamedThreadFactory.name as AtomicInteger).getAndIncrement()
      }
    }
  }
}
