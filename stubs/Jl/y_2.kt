// Stand-in for kotlinx.coroutines' Job companion under an obfuscated name: b is the Job context key.
package Jl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object y_2 {
    @JvmField val b: CoroutineContext.Key<Job> = Job
}
