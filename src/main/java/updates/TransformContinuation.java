/*
 * Keeps the transform function while owner.transformEntry is suspended. Resuming stores the value,
 * sets label's top bit and calls transformEntry with null and this object.
 */
package updates;

import kotlin.jvm.functions.Function1;

public final class TransformContinuation extends gk.c_2 {
  public final Filter owner;
  public Object result;
  public int label;
  public Function1 transform;

  public TransformContinuation(Filter owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.transformEntry(null, this);
  }
}
