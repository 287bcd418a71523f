/*
 * Coroutine continuation that re-enters MemoryMonitor.recordMemoryUsage when resumed, keeping the
 * result it was resumed with.
 */
package app.metrics2;

import app.memory.MemoryMonitor;

import expo.modules.appmetrics.memory.MemoryUsageSnapshot;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemorySnapshotContinuation extends ContinuationImpl {

  public MemoryUsageSnapshot L$0;

  public int label;

  public Object result;

  public final MemoryMonitor delegate;

  public MemorySnapshotContinuation(
    MemoryMonitor component,
    ContinuationImpl completion
  ) {
    super(completion);
    this.delegate = component;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the top bit of label marks this continuation as resuming, so recordMemoryUsage
    // reuses it rather than starting a new call.
    this.label = this.label | 0x80000000;
    return this.delegate.recordMemoryUsage(null, this);
  }
}
