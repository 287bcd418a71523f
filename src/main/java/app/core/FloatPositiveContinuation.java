/*
 * Wraps a float positivity test as a coroutine body that never suspends. create copies the numeric
 * argument into a new instance. invoke builds that instance with the continuation and runs
 * invokeSuspend on it at once. invokeSuspend rethrows a failed result before answering whether the
 * value is greater than zero.
 */
package app.core;

import continuations.ContinuationHandle;

import coroutinebase.SuspendBlock;

import intrinsics.CoroutineSuspendMarker;

import kotlin.jvm.functions.Function2;

import results.UnitResult;

import support.ResultChecks;

public final class FloatPositiveContinuation extends SuspendBlock implements Function2 {
    public float value;

    public FloatPositiveContinuation(int i, ContinuationHandle continuation) {
        super(i, continuation);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        FloatPositiveContinuation result = new FloatPositiveContinuation(2, continuation);
        result.value = ((Number) obj).floatValue();
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatPositiveContinuation) create(Float.valueOf(((Number) obj).floatValue()), (ContinuationHandle) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendMarker marker = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // NaN and both zeros give false.
        return Boolean.valueOf(this.value > 0.0f);
    }
}
