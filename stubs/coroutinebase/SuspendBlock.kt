// Stand-in for Kotlin's SuspendLambda under the name its Java caller uses: gk.i_2, with create typed on ContinuationHandle.
package coroutinebase

import continuations.ContinuationHandle

abstract class SuspendBlock(arity: Int, completion: ContinuationHandle?) : gk.i_2(arity, completion), ContinuationHandle {
    abstract fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle
}
