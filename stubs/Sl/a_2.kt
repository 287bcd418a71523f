// Stand-in for kotlinx.coroutines' Mutex under an obfuscated name, over a real Mutex: e is the suspending lock, j is unlock.
package Sl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

class a_2(locked: Boolean = false) {
    @JvmField val mutex: Mutex = Mutex(locked)

    @Suppress("UNCHECKED_CAST")
    fun e(continuation: Continuation<*>): Any? =
        (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    fun j(owner: Any?) = mutex.unlock(owner)
}
