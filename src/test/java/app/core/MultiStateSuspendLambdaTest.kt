/*
 * Runs MultiStateSuspendLambda in several modes, each picked by the constructor's arguments, and
 * checks the side effects each leaves. The modes cover cancelling or refusing to cancel a running
 * job, ending a purchase connection, forwarding the newest channel element, failing a stopped
 * worker, chaining data migrations, and opening or recomposing a widget session. Every test goes
 * through run, which invokes the lambda directly with a continuation from runBlocking. A lambda
 * that finishes at once returns its value without suspending, and one that suspends is awaited.
 */
package app.core

import com.google.common.util.concurrent.ListenableFuture
import iapmodule.IapModule
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MultiStateSuspendLambdaTest {
    /** Runs the lambda as a coroutine would, with [input] (a scope when null) and returns its result. */
    private fun run(lambda: MultiStateSuspendLambda, input: Any? = null): Any? = runBlocking {
        // Without an explicit input, the lambda receives an object that is both Jl.B_2 and a
        // CoroutineScope delegating to the runBlocking scope.
        val scope = input ?: object : Jl.B_2, CoroutineScope by this {}
        // The lambda's return value passes straight through unless it is the suspension marker, in
        // which case runBlocking waits until the continuation is resumed.
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> lambda.invoke(scope, c) }
    }

    /**
     * The block always returns done, so a successful run shows up as that value.
     */
    private fun mutate(mutex: A.c0_2) = MultiStateSuspendLambda(mutex, { _: Any? -> "done" }, null)

    // Mutator mutex (case 1)
    @Test
    fun mutationInterruptsTheCurrentOneAndFreesTheSlot() {
        val mutex = A.c0_2()
        val current = Job()
        // Installs current, built without a priority argument, before the run.
        mutex.a.set(A.b0_2(current))
        // The run returns the block's result, cancels the earlier job, and leaves nothing
        // installed and nothing locked.
        assertEquals("done", run(mutate(mutex)))
        assertTrue(current.isCancelled)
        assertNull(mutex.a.get())
        assertFalse(mutex.b.mutex.isLocked)
    }

    @Test
    fun mutationDoesNotInterruptAHigherPriorityOne() {
        val mutex = A.c0_2()
        val current = Job()
        // Same setup, but the running job was given A.Z_2.UserInput, so the new run fails instead
        // of cancelling it.
        mutex.a.set(A.b0_2(current, A.Z_2.UserInput))
        val e = assertThrows(CancellationException::class.java) { run(mutate(mutex)) }
        assertEquals("Current mutation had a higher priority", e.message)
        assertFalse(current.isCancelled)
    }

    // IAP endConnection (case 8)
    private fun endConnection(module: IapModule): Any? {
        // Puts the module in a connected state with listeners attached and one buffered event, so
        // the reset has something to undo.
        module.isInitialized.set(true)
        module.listenersAttached = true
        module.bufferedEvents.add("event" to null)
        var resolved: Any? = null
        val promise = object : Gh.m_2 {
            override fun resolve(value: Any?) { resolved = value }
            override fun reject(error: Throwable) {}
        }
        // Mode 8; the promise records the value it resolves with, and reject does nothing.
        run(MultiStateSuspendLambda(module, promise, null, 8))
        // Expected after ending: the promise resolved with true, the module is not initialised,
        // the buffer is empty, listeners are detached and connectionMutex is released.
        assertEquals(listOf(true, false, true, false, false), listOf(resolved, module.isInitialized.get(), module.bufferedEvents.isEmpty(), module.listenersAttached, module.connectionMutex.isLocked))
        return resolved
    }

    @Test
    fun endConnectionResetsEvenWhenEndingFails() {
        // openIap().p is replaced with a lambda that throws, yet every check in endConnection
        // still holds.
        endConnection(IapModule().apply { openIap().p = { throw IllegalStateException("billing gone") } })
    }

    // Conflated dispatch (case 0)
    @Test
    fun dispatchSkipsToTheNewestPendingElement() {
        val channel = Ll.i_2()
        // Two elements are queued and the channel is closed before the run, so the loop ends once
        // the queue is drained.
        listOf(1, 2).forEach { channel.channel.trySend(it) }
        channel.channel.close()
        val state = r0.c0_2()
        run(MultiStateSuspendLambda(channel, A.d_2(), state, r0.c0_2(), null))
        // state ends on the newest element, 2.
        assertEquals(2, state.value)
    }

    // Delegated worker (case 6)
    private class Future : FutureTask<Any?>({ null }), ListenableFuture<Any?> {
        private val listeners = mutableListOf<Runnable>()
        override fun addListener(listener: Runnable, executor: Executor) { listeners.add(listener) }
        override fun done() = listeners.forEach { it.run() }
    }

    @Test
    fun stoppedWorkerFailsWithItsStopReason() {
        val worker = object : b5.w_2() {
            // startWork returns a future that nothing here runs.
            override fun startWork() = Future()
        }
        val e = assertThrows(m5.a_2::class.java) { run(MultiStateSuspendLambda(worker, P5.b_2(3), j5.o("w"), null)) }
        // The reason passed at construction, 3, comes back on the thrown exception.
        assertEquals(3, e.reason)
    }

    // DataStore migrations (case 7)
    @Test
    fun migrationsRunInOrderOnThePreviousResult() {
        // Preferences are opened lazily, so they are read only if a migration asks for them.
        val prefs = lazy { RuntimeEnvironment.getApplication().getSharedPreferences("p", 0) }
        // Each migration's third lambda appends suffix to the incoming data, and its fourth
        // returns runs.
        fun migration(suffix: String, runs: Boolean) = q2.c_2(prefs, null, { _, data, _ -> "$data$suffix" }, { runs })
        val cleanUps = ArrayList<Any?>()
        val lambda = MultiStateSuspendLambda(listOf(migration("a", true), migration("b", false), migration("c", true)), cleanUps, null, 7)
        // Starting from x, a gives xa, b is skipped because its check returns false, and c gives
        // xac: each migration receives the previous one's output.
        assertEquals("xac", run(lambda, "x"))
        // Two entries were collected, the same count as the migrations that ran.
        assertEquals(2, cleanUps.size)
    }

    // Glance session start (case 2): a session is created only when none is open for the widget
    @Test
    fun sessionStartCreatesTheMissingSessionAndRunsTheBlock() {
        val app = RuntimeEnvironment.getApplication()
        val manager = N2.l_2()
        val widget = object : G2.K_2() { override suspend fun c(context: android.content.Context) {} }
        var seen: Any? = null
        val block: ok.m_2<*, *, *, *> = { _: Any?, session: Any?, _: Any? -> seen = session }
        // The manager is passed as the input in place of the default scope; the lambda opens a
        // session for widget id 5 and hands it to block.
        run(MultiStateSuspendLambda(app, G2.d_2(5), widget, android.os.Bundle(), block, null), manager)
        // The session is stored under appWidget-5 and carries the same id and widget that were
        // given to the lambda.
        val session = manager.a["appWidget-5"] as G2.m_2
        assertSame(session, seen)
        assertEquals(G2.d_2(5) to widget, session.id to session.widget)
    }

    // Glance recomposition (case 5): an error goes to the session, then cancels the scope
    @Test
    fun recompositionErrorIsReportedToSessionAndScope() {
        val session = G2.m_2(object : G2.K_2() { override suspend fun c(context: android.content.Context) {} }, G2.d_2(1), null, 0)
        val scope = N2.z_2(Job())
        val error = IllegalStateException("boom")
        // Its M override throws error immediately, on the first call.
        val recomposer = object : r0.B0_2() { override fun M(continuation: kotlin.coroutines.Continuation<*>): Any? = throw error }
        run(MultiStateSuspendLambda(r0.s_2(), session, RuntimeEnvironment.getApplication(), recomposer, scope, null))
        // The exact error object reaches the session.
        assertSame(error, session.lastError)
        assertTrue(scope.coroutineContext[Job]!!.isCancelled)
    }
}
