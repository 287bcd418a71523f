// Stand-in for kotlinx.coroutines' Mutex under an obfuscated name, over a real Mutex (a new one, or one it is given): e is the suspending lock, j is unlock.
package Sl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class a_2(@JvmField val mutex: Mutex) {
    constructor(locked: Boolean = false) : this(Mutex(locked))

    @Suppress("UNCHECKED_CAST")
    fun e(continuation: Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    fun j(owner: Any?) = mutex.unlock(owner)
}
