/*
 * Runs one of four coroutine bodies that each collect a flow taken from a DrawState and pass what
 * it emits to a collector built around the callback. invoke copies the instance through create and
 * starts the copy, so each run has its own label. The label tracks the single suspension point: 0
 * before collection starts, 1 on a resume after it, and any other value throws. Variants 0 to 2
 * wrap their collector in a ChainedCollector with a new IntRef, while the last variant collects
 * the holder's flow directly.
 */
package app.transition

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import q.DrawState

/**
 * Coroutine body shared by four flow collections. [variant] selects which source is collected
 * and which collector wraps [callback].
 */
class FlowCollectLambda(
    @JvmField val data: DrawState,
    @JvmField val callback: Function1<Any?, Any?>,
    continuation: ek.c_2<Any?>?,
    @JvmField val variant: Int,
) : gk.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 just before collection starts, so that a later resume finishes the branch and does
     * not start the collection again.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: ek.c_2<*>): ek.c_2<Zj.A_2> {
        // The copy keeps data, callback and variant but is bound to completion. A variant above 2
        // or below 0 becomes 3, which invokeSuspend treats the same way; a variant of 7, for
        // example, gives a copy with 3.
        val continuation = completion as ek.c_2<Any?>
        return when (variant) {
            0 -> FlowCollectLambda(data, callback, continuation, 0)
            1 -> FlowCollectLambda(data, callback, continuation, 1)
            2 -> FlowCollectLambda(data, callback, continuation, 2)
            else -> FlowCollectLambda(data, callback, continuation, 3)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Jl.B_2?
        val continuation = p2 as ek.c_2<*>
        // create ignores its first argument, so the scope does not affect the new instance and
        // only the continuation is bound to it.
        return (create(scope, continuation) as FlowCollectLambda).invokeSuspend(Zj.A_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                var outcome: Any? = fk.a_2.COROUTINE_SUSPENDED
                val currentLabel = label
                val unit = Zj.A_2.a
                // A resume is only valid with label 1; label 0 means the collection has not
                // started yet and is started below.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q5.w_2.z(result)
                } else {
                    q5.w_2.z(result)
                    val flow = r0.h_2.E(StateSelector(data, 0))
                    val collector = CallbackCollector(callback, 1)
                    label = 1
                    val ref = kotlin.jvm.internal.Ref.IntRef()
                    // Each start creates a new IntRef, so no IntRef state is shared between runs.
                    val collected = flow.a(ChainedCollector(2, ref, collector), this)
                    // If collection suspended, the suspension marker is returned to the caller.
                    // Otherwise the test compares unit with the marker, fails, and the branch
                    // returns unit; a flow that completes at once, for example, ends here with
                    // unit.
                    if ((if (collected !== fk.a_2.COROUTINE_SUSPENDED) unit else collected) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                outcome
            }
            1 -> {
                var outcome: Any? = fk.a_2.COROUTINE_SUSPENDED
                val currentLabel = label
                val unit = Zj.A_2.a
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q5.w_2.z(result)
                } else {
                    q5.w_2.z(result)
                    // Follows the same steps as variant 0, but with selector 1 and collector 2.
                    val flow = r0.h_2.E(StateSelector(data, 1))
                    val collector = CallbackCollector(callback, 2)
                    label = 1
                    val ref = kotlin.jvm.internal.Ref.IntRef()
                    val collected = flow.a(ChainedCollector(2, ref, collector), this)
                    if ((if (collected !== fk.a_2.COROUTINE_SUSPENDED) unit else collected) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                outcome
            }
            2 -> {
                var outcome: Any? = fk.a_2.COROUTINE_SUSPENDED
                val currentLabel = label
                val unit = Zj.A_2.a
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q5.w_2.z(result)
                } else {
                    q5.w_2.z(result)
                    // This variant uses selector 3, not 2, together with collector 3.
                    val flow = r0.h_2.E(StateSelector(data, 3))
                    val collector = CallbackCollector(callback, 3)
                    label = 1
                    val ref = kotlin.jvm.internal.Ref.IntRef()
                    val collected = flow.a(ChainedCollector(2, ref, collector), this)
                    if ((if (collected !== fk.a_2.COROUTINE_SUSPENDED) unit else collected) === outcome) {
                        return outcome
                    }
                }
                outcome = unit
                outcome
            }
            else -> {
                var outcome: Any? = fk.a_2.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q5.w_2.z(result)
                    outcome = Zj.A_2.a
                } else {
                    q5.w_2.z(result)
                    // This variant collects the holder's flow directly, with no StateSelector or
                    // ChainedCollector.
                    val flow = data.holder.flow
                    val collector = CallbackCollector(callback, 4)
                    label = 1
                    // The result is ignored: this collection only ends by suspension.
                    Ml.V_2.m(flow, collector, this)
                }
                // On a start, outcome is still the suspension marker, so it is returned right
                // after collection begins. unit is returned only on a resume with label 1.
                outcome
            }
        }
    }
}
