/*
 * Holds the resumed value and the step label for owner.handleResult. invokeSuspend sets label's
 * top bit and re-enters handleResult with this object.
 */
package updates;

public final class ResultContinuation extends gk.c_2 {
  public final UpdatesSource owner;
  public Object result;
  public int label;

  public ResultContinuation(UpdatesSource owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.handleResult(this);
  }
}
