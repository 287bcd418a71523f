/*
 * Runs one of nine coroutine bodies inside a single suspend-lambda class, chosen by `caseId`,
 * which each constructor fixes (0 to 6 through the typed constructors, 7 and 8 through the generic
 * one). `invoke` calls `create` to build a fresh copy carrying the same captured values plus the
 * lambda's input, then starts that copy through `invokeSuspend`, which dispatches on `caseId`.
 * Each body is a state machine: `label` marks where to resume, and before every suspension the
 * live locals are spilled into `result`, `holder`, `value` and `source` so the next call can
 * restore them. `first` and `second` hold captured values that never change after construction.
 */
package app.core

import A.Z_2
import A.a0_2
import A.b0_2
import A.c0_2
import A.d_2
import A.g_2
import H.t1_2
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.common.util.concurrent.ListenableFuture
import expo.modules.appmetrics.logevents.Severity
import app.metrics.bridge.MetricsModule
import app.metrics3.LogEntity
import expo.modules.appmetrics.storage.SessionSharedObject
import iapmodule.IapModule
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend lambda that carries several coroutine bodies; [caseId] selects the one that runs.
 */
class MultiStateSuspendLambda : gk.i_2, Function2<Any?, Any?, Any?> {
    /**
     * Fixed by the constructor; it picks the body in `invokeSuspend` and the constructor that
     * `create` uses to copy this instance.
     */
    val caseId: Int
    /**
     * Together with `second`, holds the values captured at construction; no body ever reassigns
     * them.
     */
    val first: Any?
    val second: Any?
    var source: Any? = null
    /**
     * `create` puts the lambda input here for cases 0, 2, 3 and 6; case 4 keeps its message here
     * and case 5 its composition.
     */
    var result: Any? = null
    var holder: Any? = null
    /**
     * `create` puts the lambda input here for cases 1, 7 and 8.
     */
    var value: Any? = null
    /**
     * 0 means a fresh start and each higher value marks one resume point; any label a body does
     * not expect makes it throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Case 1: runs `block` while holding the mutex's lock and registered as its current mutator.
     */
    constructor(mutatorMutex: c0_2, block: Function1<*, *>, completion: ek.c_2<Any?>?) : super(2, completion) {
        caseId = 1
        first = mutatorMutex
        second = block
    }

    /**
     * Case 2: makes sure a session exists for the widget, then hands it to `block`.
     */
    constructor(context: Context, widget: G2.d_2, appWidget: G2.K_2, options: Bundle, block: ok.m_2<*, *, *, *>, completion: ek.c_2<Any?>?) : super(2, completion) {
        caseId = 2
        holder = context
        source = widget
        value = appWidget
        first = options
        second = block
    }

    /**
     * Case 0: drains `channel` and launches one child job per element.
     */
    constructor(channel: Ll.i_2, target: d_2, firstState: r0.c0_2, secondState: r0.c0_2, completion: ek.c_2<Any?>?) : super(2, completion) {
        caseId = 0
        source = channel
        value = target
        first = firstState
        second = secondState
    }

    /**
     * Case 4: waits for the metrics module to be ready, then stores one log entry.
     */
    constructor(metrics: MetricsModule, message: String, tag: String, severity: Severity, metadata: Map<*, *>?, config: Qf.c_2, completion: ek.c_2<Any?>?) : super(
        2,
        completion
    ) {
        caseId = 4
        holder = metrics
        result = message
        source = tag
        value = severity
        first = metadata
        second = config
    }

    /**
     * Case 5: sets the composition content and runs the recomposer, reporting any failure.
     */
    constructor(composition: r0.s_2, session: G2.m_2, context: Context, recomposer: r0.B0_2, scope: N2.z_2, completion: ek.c_2<Any?>?) : super(2, completion) {
        caseId = 5
        result = composition
        source = session
        value = context
        first = recomposer
        second = scope
    }

    /**
     * Case 3: runs the gesture callbacks inside `pointerScope`.
     */
    constructor(pointerScope: c1.y_2, onDoubleTap: Function1<*, *>, onLongPress: Function1<*, *>, onPress: ok.m_2<*, *, *, *>, onTap: Function1<*, *>, completion: ek.c_2<Any?>?) : super(
        2,
        completion
    ) {
        caseId = 3
        holder = pointerScope
        source = onDoubleTap
        value = onLongPress
        first = onPress
        second = onTap
    }

    /**
     * Case 6: starts `worker` and awaits its result while a side job watches it.
     */
    constructor(worker: b5.w_2, tracker: P5.b_2, workSpec: j5.o, completion: ek.c_2<Any?>?) : super(2, completion) {
        caseId = 6
        value = worker
        first = tracker
        second = workSpec
    }

    /**
     * Used by `create` for cases 7 and 8, which pass their `caseId` explicitly; only `first` and
     * `second` are captured.
     */
    constructor(first: Any?, second: Any?, completion: ek.c_2<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        // Starts the new copy at label 0, with `Zj.A_2.a` as the initial resume value.
        return (create(input, completion as ek.c_2<*>) as MultiStateSuspendLambda).invokeSuspend(Zj.A_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Any `caseId` outside 0 to 7 falls through to case 8.
        when (caseId) {
            0 -> return invokeCase0(result)
            1 -> return invokeCase1(result)
            2 -> return invokeCase2(result)
            3 -> return invokeCase3(result)
            4 -> return invokeCase4(result)
            5 -> return invokeCase5(result)
            6 -> return invokeCase6(result)
            7 -> return invokeCase7(result)
        }
        return invokeCase8(result)
    }

    private fun invokeCase2(result: Any?): Any? {
        val widget = source as G2.d_2
        val appWidgetId = widget.a
        val context = holder as Context
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        val manager: N2.l_2
        // Labels 0 and 1 share a branch, so the existence check and its resumed result feed the
        // same follow-up code.
        when (label) {
            0, 1 -> {
                val hasSession: Any?
                if (label == 0) {
                    q5.w_2.z(result)
                    // At label 0 the lambda input held in `result` is the manager; it is saved
                    // back before suspending so label 1 can restore it.
                    manager = this.result as N2.l_2
                    val key = xd.a_2.l(appWidgetId)
                    this.result = manager
                    label = 1
                    hasSession = manager.a(context, key, this)
                    if (hasSession === suspended) {
                        return suspended
                    }
                } else {
                    manager = this.result as N2.l_2
                    q5.w_2.z(result)
                    hasSession = result
                }
                // A true result skips session creation and goes straight to the lookup below the
                // `when`; only a false result builds and registers a new session.
                if (!(hasSession as Boolean)) {
                    val session = G2.m_2(value as G2.K_2, widget, first as Bundle, 248)
                    this.result = manager
                    label = 2
                    if (manager.b(context, session, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Resumed after the registration; the manager is restored and control falls through to
            // the lookup.
            2 -> {
                manager = this.result as N2.l_2
                q5.w_2.z(result)
            }
            // Resumed after `block` finished, so the body is done.
            3 -> {
                q5.w_2.z(result)
                return Zj.A_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Whether the session already existed or was just registered, it is read back from the
        // manager's `a` map under the same key.
        val key = xd.a_2.l(appWidgetId)
        val session = manager.a.get(key) as G2.m_2
        // The manager is not needed after `block` returns, so the slot is cleared before this last
        // suspension point.
        this.result = null
        label = 3
        // If `block` returns without suspending, the body finishes at once; otherwise it resumes
        // at label 3.
        if ((second as ok.m_2<Any?, Any?, Any?, Any?>).invoke(manager, session, this) !== suspended) {
            return Zj.A_2.a
        }
        return suspended
    }

    private fun invokeCase3(result: Any?): Any? {
        val pointerScope = holder as c1.y_2
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            q5.w_2.z(result)
        } else {
            q5.w_2.z(result)
            // The lambda input, held in `result`, is the scope that is passed into the gesture
            // block.
            val scope = this.result as Jl.B_2
            val pressScope = H.O0_2(pointerScope)
            val gestureBlock = t1_2(
                scope,
                pressScope,
                source as Function1<*, *>,
                value as Function1<*, *>,
                first as ok.m_2<*, *, *, *>,
                second as Function1<*, *>,
                null
            )
            label = 1
            // There is a single suspension point; resuming at label 1 just finishes with
            // `Zj.A_2.a`.
            if (H.g_2.g(pointerScope, gestureBlock, this) === suspended) {
                return suspended
            }
        }
        return Zj.A_2.a
    }

    private fun invokeCase4(result: Any?): Any? {
        val metrics = holder as MetricsModule
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                q5.w_2.z(result)
                return Zj.A_2.a
            }
            q5.w_2.z(result)
        } else {
            q5.w_2.z(result)
            label = 1
            // The readiness wait runs with this lambda as its completion, so when it resumes it
            // re-enters at label 1; if it completes without suspending, control falls straight
            // through to building the entry.
            if ((suspend { metrics.awaitReady() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        // The message, tag, severity, metadata and config live in slots this case never
        // overwrites, so they are still valid after the label 1 resume without being saved again.
        val session: SessionSharedObject = metrics.mainSession()
        val sessionId = metrics.mainSession().x
        val createdAt = Vf.e_2.c()
        val message = this.result as String
        val tag = source as String
        val level = (value as Severity).rawValue
        val metadata = first as Map<*, *>?
        val metadataJson = if (metadata != null) com.bumptech.glide.e_2.o(metadata) else null
        val configValue = (second as Qf.c_2).b
        // The entry is built with 0 as its first argument and wrapped by `Ui.A_2.P` before being
        // handed to the session's `T` call.
        val events = Ui.A_2.P(LogEntity(0, sessionId, createdAt, message, tag, level, metadataJson, configValue))
        label = 2
        // Resuming at label 2 after this call ends the body with `Zj.A_2.a`.
        if (session.T(events, this) !== suspended) {
            return Zj.A_2.a
        }
        return suspended
    }

    private fun invokeCase5(result: Any?): Any? {
        val context = value as Context
        val session = source as G2.m_2
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        val error: Throwable
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resuming at label 2 restores the saved error from `holder` and reports it to the
                // scope.
                error = holder as Throwable
                q5.w_2.z(result)
                Jl.E_2.i(second as N2.z_2, Jl.E_2.a("Error in recomposition coroutine", error))
                return Zj.A_2.a
            }
            // A failure carried by the resumed recomposer result is split the same way as at label
            // 0: cancellation ends quietly, anything else goes to the shared error path below.
            try {
                q5.w_2.z(result)
                return Zj.A_2.a
            } catch (e: CancellationException) {
                return Zj.A_2.a
            } catch (e: Throwable) {
                error = e
            }
        } else {
            q5.w_2.z(result)
            try {
                val composition = this.result as r0.s_2
                val content = G2.k_2(context, session)
                // The content is wrapped by `B0.h_2` with a fixed numeric key and `true` before
                // the composition receives it.
                composition.A(B0.h_2(content, -1784282257, true))
                val recomposer = first as r0.B0_2
                label = 1
                if (recomposer.M(this) === suspended) {
                    return suspended
                }
                return Zj.A_2.a
            } catch (e: CancellationException) {
                return Zj.A_2.a
            } catch (e: Throwable) {
                error = e
            }
        }
        // The error is kept in `holder` and the label set to 2 before the session's `a` handler
        // and the report run.
        holder = error
        label = 2
        session.a(context, error)
        Jl.E_2.i(second as N2.z_2, Jl.E_2.a("Error in recomposition coroutine", error))
        return Zj.A_2.a
    }

    private fun invokeCase1(result: Any?): Any? {
        var mutatorMutex = first as c0_2
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        val mutator: b0_2
        val mutex: Sl.a_2
        val block: Function1<Any?, Any?>?
        if (label == 0) {
            q5.w_2.z(result)
            val scope = value as Jl.B_2
            // The `!!` requires the input scope's context to contain an element under `Jl.y_2.b`;
            // the mutator wraps that job so a later mutation can cancel it.
            val job = scope.k().get(Jl.y_2.b)!! as Jl.i0_2
            mutator = b0_2(job)
            val mutators = mutatorMutex.a
            // Retry until this mutator replaces the current one
            install@ while (true) {
                val current = mutators.get() as b0_2?
                if (current != null) {
                    val priority = Z_2.Default
                    // A mutation at `Default` priority can replace a current mutator whose
                    // priority is equal or lower; when `compareTo` is negative, meaning `Default`
                    // orders before the current priority, this mutation is rejected.
                    if (priority.compareTo(current.b) < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                }
                // The compare-and-set is retried only while the slot still holds `current`; if
                // another mutator got in, the outer loop re-reads it and re-checks priority.
                do {
                    if (mutators.compareAndSet(current, mutator)) {
                        if (current != null) {
                            // The displaced mutator's job is cancelled after the swap succeeds.
                            current.a.cancel(a0_2("Mutation interrupted"))
                        }
                        break@install
                    }
                } while (mutators.get() === current)
            }
            val lock = mutatorMutex.b
            block = second as Function1<Any?, Any?>
            // Every local needed after the lock call is spilled so that label 1 can restore it.
            value = mutator
            holder = lock
            this.result = block
            source = mutatorMutex
            label = 1
            if (lock.e(this) === suspended) {
                return suspended
            }
            mutex = lock
        } else if (label == 1) {
            mutatorMutex = source as c0_2
            block = this.result as Function1<Any?, Any?>
            mutex = holder as Sl.a_2
            mutator = value as b0_2
            q5.w_2.z(result)
        } else if (label == 2) {
            mutatorMutex = this.result as c0_2
            mutex = holder as Sl.a_2
            mutator = value as b0_2
            block = null
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The block runs only when `block` is non-null; after a resume at label 2, the resumed
        // value is used as its result.
        val blockResult: Any? = try {
            if (block == null) {
                q5.w_2.z(result)
                result
            } else {
                value = mutator
                holder = mutex
                this.result = mutatorMutex
                source = null
                label = 2
                val invoked = block.invoke(this)
                if (invoked === suspended) {
                    return suspended
                }
                invoked
            }
        } catch (t: Throwable) {
            try {
                // Clear the mutator unless a newer mutation already replaced it
                val mutators = mutatorMutex.a
                // Each loop exits either when the compare-and-set succeeds or once the slot holds
                // a different mutator.
                while (!mutators.compareAndSet(mutator, null) && mutators.get() === mutator) {}
                throw t
            } catch (e: Throwable) {
                // The lock is released on the failure path too, after the mutator slot is cleaned,
                // and the original throwable is rethrown.
                mutex.j(null)
                throw e
            }
        }
        try {
            val mutators = mutatorMutex.a
            while (!mutators.compareAndSet(mutator, null) && mutators.get() === mutator) {}
        } catch (e: Throwable) {
            mutex.j(null)
            throw e
        }
        // On success the lock is released only after the mutator slot has been cleared.
        mutex.j(null)
        return blockResult
    }

    private fun invokeCase6(result: Any?): Any? {
        val worker = value as b5.w_2
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        val resuming = label != 0
        val job: Jl.i0_2
        val stopReason: AtomicInteger
        val future: ListenableFuture<*>
        if (resuming) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the job, future and stop-reason holder are restored from the slots saved
            // before suspending.
            job = source as Jl.B0_2
            future = holder as ListenableFuture<*>
            stopReason = this.result as AtomicInteger
        } else {
            q5.w_2.z(result)
            val scope = this.result as Jl.B_2
            // -256 means no stop reason has been recorded
            stopReason = AtomicInteger(-256)
            future = worker.startWork()
            // The side job launched here receives the tracker, work spec, stop-reason holder and
            // future, so it can share state with this body while the future is awaited.
            job = Jl.E_2.B(scope, null, null, g_2(first as P5.b_2, second as j5.o, stopReason, future, null, 29), 3)
        }
        val workResult: Any? = try {
            val awaited: Any?
            if (resuming) {
                q5.w_2.z(result)
                awaited = result
            } else {
                this.result = stopReason
                holder = future
                source = job
                label = 1
                // Awaiting the future is the only suspension point; the resumed value is cast to
                // `b5.v_2` as the work result.
                awaited = n7.b_2.M(future, this)
                if (awaited === suspended) {
                    return suspended
                }
            }
            awaited as b5.v_2
        } catch (e: CancellationException) {
            try {
                b5.x_2.e().b(m5.g_2.a, "Delegated worker ${worker.javaClass} was cancelled", e)
                // For example, if nothing has set the stop reason it is still -256, so `stopped`
                // is false and the original cancellation is rethrown unchanged.
                val stopped = stopReason.get() != -256
                if (future.isCancelled && stopped) {
                    // Only when the future itself was cancelled and a reason was recorded is the
                    // cancellation replaced by `m5.a_2` carrying that reason.
                    throw m5.a_2(stopReason.get())
                }
                throw e
            } finally {
                // The side job is cancelled on every exit path: both failure branches here and
                // after a normal result.
                job.cancel(null)
            }
        } catch (e: Throwable) {
            try {
                b5.x_2.e().b(m5.g_2.a, "Delegated worker ${worker.javaClass} threw exception in startWork.", e)
                throw e
            } finally {
                job.cancel(null)
            }
        }
        job.cancel(null)
        return workResult
    }

    private fun invokeCase0(result: Any?): Any? {
        val channel: Ll.v_2 = source as Ll.i_2
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        val iterator: Ll.b_2
        val scope: Jl.B_2
        var hasNext: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            iterator = holder as Ll.b_2
            // On resume the scope and iterator come back from the slots, and the resumed value is
            // the has-next flag.
            scope = this.result as Jl.B_2
            q5.w_2.z(result)
            hasNext = result
        } else {
            q5.w_2.z(result)
            scope = this.result as Jl.B_2
            iterator = channel.iterator()
            this.result = scope
            holder = iterator
            label = 1
            // The iterator's `b` call suspends until an element is ready or the channel is
            // exhausted.
            hasNext = iterator.b(this)
            if (hasNext === suspended) {
                return suspended
            }
        }
        do {
            // A false flag means the channel is exhausted, and the body returns.
            if (!(hasNext as Boolean)) {
                return Zj.A_2.a
            }
            val received = iterator.c()
            // Use the newest pending element when one is available
            val latest = Ll.l_2.a(channel.c())
            val element = latest ?: received
            // Each element gets its own child job in the scope; the loop does not wait for it
            // before asking for the next element.
            Jl.E_2.B(scope, null, null, g_2(element, value as d_2, first as r0.c0_2, second as r0.c0_2, null, 0), 3)
            this.result = scope
            holder = iterator
            label = 1
            // The loop runs without suspending while elements are already available, and returns
            // the suspended marker only when `b` has to wait.
            hasNext = iterator.b(this)
        } while (hasNext !== suspended)
        return suspended
    }

    private fun invokeCase7(result: Any?): Any? {
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        val cleanUps: MutableList<Any?>
        val migrations: Iterator<*>
        var data: Any?
        var migration: q2.c_2
        var shouldMigrate: Any?
        if (label == 1) {
            data = this.result
            migration = source as q2.c_2
            migrations = holder as Iterator<*>
            cleanUps = value as MutableList<Any?>
            q5.w_2.z(result)
            // Label 1 resumes after the `a` check; the resumed value says whether this migration
            // applies.
            shouldMigrate = result
        } else {
            if (label == 0) {
                q5.w_2.z(result)
                // The data starts as the lambda input, which `create` put into `value`; from here
                // on `value` holds the clean-up list.
                data = value
                cleanUps = second as ArrayList<Any?>
                migrations = (first as List<*>).iterator()
            } else {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                migrations = holder as Iterator<*>
                cleanUps = value as MutableList<Any?>
                q5.w_2.z(result)
                // Label 2 resumes after a migration ran, and the resumed value is the updated
                // data.
                data = result
            }
            if (!migrations.hasNext()) {
                // With no migrations left, the current data is the result; an empty list returns
                // the input unchanged.
                return data
            }
            migration = migrations.next() as q2.c_2
            value = cleanUps
            holder = migrations
            source = migration
            this.result = data
            label = 1
            shouldMigrate = migration.a(data, this)
            if (shouldMigrate === suspended) {
                return suspended
            }
        }
        while (true) {
            if (shouldMigrate as Boolean) {
                // The clean-up entry is added before the migration runs, so it stays recorded even
                // if the migration throws.
                cleanUps.add(Bf.f_2(migration, null, 4))
                value = cleanUps
                holder = migrations
                source = null
                this.result = null
                label = 2
                val migrate = migration.b
                val preferences = migration.e.value as SharedPreferences
                val keys = migration.f
                // Each migration gets the shared preferences and key set and returns the new data.
                // For example, with two migrations where the first check returns false and the
                // second returns true, the data passes the first unchanged and comes back
                // transformed by the second.
                data = migrate.invoke(q2.e_2(preferences, keys), data, this)
                if (data === suspended) {
                    return suspended
                }
            }
            if (!migrations.hasNext()) {
                break
            }
            migration = migrations.next() as q2.c_2
            value = cleanUps
            holder = migrations
            source = migration
            this.result = data
            label = 1
            shouldMigrate = migration.a(data, this)
            if (shouldMigrate === suspended) {
                return suspended
            }
        }
        return data
    }

    private fun invokeCase8(result: Any?): Any? {
        val suspended = fk.a_2.COROUTINE_SUSPENDED
        val promise: Gh.m_2
        val lock: Sl.a_2
        val module: IapModule
        var failure: Throwable? = null
        // Label 2 resumes after the end-connection call; a failure or non-Boolean resumed value is
        // caught as `failure` rather than thrown.
        if (label != 0 && label != 1) {
            if (label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            promise = holder as Gh.m_2
            module = this.result as IapModule
            lock = value as Sl.a_2
            try {
                q5.w_2.z(result)
                result as Boolean
            } catch (t: Throwable) {
                failure = t
            }
        } else {
            if (label != 0) {
                promise = source as Gh.m_2
                module = holder as IapModule
                lock = this.result as Sl.a_2
                q5.w_2.z(result)
            } else {
                q5.w_2.z(result)
                module = first as IapModule
                // A new `Sl.a_2` is built from the module's `connectionMutex`, and its `e` call is
                // awaited before the connection is touched.
                val connectionLock = Sl.a_2(module.connectionMutex)
                promise = second as Gh.m_2
                this.result = connectionLock
                holder = module
                source = promise
                label = 1
                if (connectionLock.e(this) === suspended) {
                    return suspended
                }
                lock = connectionLock
            }
            try {
                val endConnection = module.openIap().p
                // The lock, module and promise are moved to new slots before the second suspension
                // point so that label 2 can restore them.
                value = lock
                this.result = module
                holder = promise
                source = null
                label = 2
                val ended = endConnection.invoke(this)
                if (ended === suspended) {
                    return suspended
                }
                ended as Boolean
            } catch (t: Throwable) {
                failure = t
            }
        }
        // A failure while ending the connection is wrapped and otherwise ignored
        if (failure != null) {
            try {
                // If wrapping the failure throws, the lock is released before that throwable
                // propagates.
                q5.w_2.j(failure)
            } catch (t: Throwable) {
                lock.j(null)
                throw t
            }
        }
        // The module state is reset and the promise receives true whether or not ending the
        // connection failed.
        try {
            // `openIap` is called again here and its return value is discarded.
            module.openIap()
            module.isInitialized.set(false)
            module.bufferedEvents.clear()
            module.listenersAttached = false
            xd.a_2.z(true, "endConnection")
            promise.a(true)
        } catch (t: Throwable) {
            // A failure during the reset still releases the lock before propagating.
            lock.j(null)
            throw t
        }
        lock.j(null)
        return Zj.A_2.a
    }

    /**
     * Copies the captured values into a fresh instance with the same `caseId` and puts `input`
     * into the slot that body reads at label 0; cases 4 and 5 ignore `input`, because their bodies
     * take everything from captured fields.
     */
    override fun create(input: Any?, completion: ek.c_2<*>): ek.c_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as ek.c_2<Any?>
        val lambda: MultiStateSuspendLambda
        when (caseId) {
            0 -> {
                lambda = MultiStateSuspendLambda(source as Ll.i_2, value as d_2, first as r0.c0_2, second as r0.c0_2, continuation)
                // The case 0 body reads its scope from `result`.
                lambda.result = input
            }
            1 -> {
                lambda = MultiStateSuspendLambda(first as c0_2, second as Function1<*, *>, continuation)
                // The case 1 body reads its scope from `value`, since `result` there later holds
                // the block.
                lambda.value = input
            }
            2 -> {
                lambda = MultiStateSuspendLambda(holder as Context, source as G2.d_2, value as G2.K_2, first as Bundle, second as ok.m_2<*, *, *, *>, continuation)
                lambda.result = input
            }
            3 -> {
                lambda = MultiStateSuspendLambda(
                    holder as c1.y_2,
                    source as Function1<*, *>,
                    value as Function1<*, *>,
                    first as ok.m_2<*, *, *, *>,
                    second as Function1<*, *>,
                    continuation
                )
                lambda.result = input
            }
            4 -> lambda = MultiStateSuspendLambda(
                holder as MetricsModule,
                result as String,
                source as String,
                value as Severity,
                first as Map<*, *>?,
                second as Qf.c_2,
                continuation
            )
            5 -> lambda = MultiStateSuspendLambda(result as r0.s_2, source as G2.m_2, value as Context, first as r0.B0_2, second as N2.z_2, continuation)
            6 -> {
                lambda = MultiStateSuspendLambda(value as b5.w_2, first as P5.b_2, second as j5.o, continuation)
                lambda.result = input
            }
            7 -> {
                lambda = MultiStateSuspendLambda(first as List<*>, second as ArrayList<*>, continuation, 7)
                // The case 7 body reads its starting data from `value`.
                lambda.value = input
            }
            else -> {
                // Every other `caseId` is rebuilt as case 8, and the module and promise are taken
                // from `first` and `second`.
                lambda = MultiStateSuspendLambda(first as IapModule, second as Gh.m_2, continuation, 8)
                lambda.value = input
            }
        }
        return lambda
    }
}
