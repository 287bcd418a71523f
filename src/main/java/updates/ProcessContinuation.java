/*
 * Keeps the entry being handled while owner.processEntry is suspended. Resuming stores the value,
 * sets label's top bit and calls processEntry with two nulls and this object.
 */
package updates;

public final class ProcessContinuation extends gk.c_2 {
  public final Filter owner;
  public ProcessEntry entry;
  public Object result;
  public int label;

  public ProcessContinuation(Filter owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.processEntry(null, null, this);
  }
}
