// Stand-in for kotlinx.coroutines' builders under one obfuscated name: launch (the launch$default form), coroutineScope, Job(), CoroutineScope().
package concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** launch(block) on [scope] with the default context and start. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun newJob(): Job = Job()

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** coroutineScope(block) as a decompiled suspend call: the caller's continuation last; the result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun <R> launch(block: suspend CoroutineScope.() -> R, completion: Continuation<R>): Any? =
        (suspend { coroutineScope(block) }).startCoroutineUninterceptedOrReturn(completion)
}
