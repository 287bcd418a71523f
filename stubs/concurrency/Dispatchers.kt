// Stand-in for kotlinx.coroutines under obfuscated names: the dispatcher type, an executor-backed dispatcher, asExecutor's DispatcherExecutor and the IO dispatcher.
package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

typealias FilterGroup = CoroutineDispatcher

/** An executor-backed dispatcher, as asExecutor sees it: its own executor is used as is. */
interface BillingLibraryBuilder {
    fun getExecutor(): Executor
}

/** asExecutor() for any other dispatcher: runs each task by dispatching it. */
class DispatcherExecutor(@JvmField val dispatcher: CoroutineDispatcher) : Executor {
    override fun execute(command: Runnable) = dispatcher.dispatch(EmptyCoroutineContext, command)
}

object CoroutineDispatchers {
    @JvmField val dispatcherType: CoroutineDispatcher = Dispatchers.IO
}
