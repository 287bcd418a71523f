// Stand-in for Compose foundation's Mutator: a running mutation's job (a) and its priority (b).
package A

import kotlinx.coroutines.Job

class b0_2(@JvmField val a: Job, @JvmField val b: Z_2 = Z_2.Default) {
    constructor(priority: Z_2, job: Job) : this(job, priority)

    val priority: Z_2 get() = b
    val job: Job get() = a

    fun canInterrupt(other: b0_2): Boolean = b >= other.b
}
