// Stand-in for Firebase Perf's Counter: a named atomic count.
package app.perfcounter

import java.util.concurrent.atomic.AtomicLong

class TraceCounter(val name: String) {
    val count = AtomicLong()
}
