// Stand-in for kotlinx.coroutines' builders under one obfuscated name: launch (the launch$default form), coroutineScope, withContext(IO), Job(), CoroutineScope(), isActive, cancel.
package concurrency

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    /** withContext(Dispatchers.IO, block). */
    suspend fun runScoped(block: suspend CoroutineScope.() -> Any?): Any? = withContext(Dispatchers.IO, block)

    /** launch, as Jl.E_2 names it: the block is a (scope, continuation) suspend lambda whose scope is a Jl.B_2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            val child = this
            val wrapped = object : Jl.B_2, CoroutineScope by child {}
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function2<Any?, Any?, Any?>).invoke(wrapped, c) }
        }

    /** isActive. */
    @JvmStatic
    fun w(scope: CoroutineScope): Boolean = scope.coroutineContext[Job]?.isActive ?: true

    @JvmStatic
    fun i(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    @JvmStatic
    fun a(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    /** createScope, as Jl.E_2 names it. */
    @JvmStatic
    fun c(context: CoroutineContext): CoroutineScope = createScope(context)
}
