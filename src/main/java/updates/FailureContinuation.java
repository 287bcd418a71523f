/*
 * Holds the success flag and error of a suspended owner.handleFailure call. Resuming records the
 * value, sets label's top bit and re-enters handleFailure with this object.
 */
package updates;

public final class FailureContinuation extends gk.c_2 {
  public final UpdatesSource owner;
  public Object result;
  public int label;
  public boolean succeeded;
  public Exception error;

  public FailureContinuation(UpdatesSource owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.handleFailure(this);
  }
}
