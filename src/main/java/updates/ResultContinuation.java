package updates;

public final class ResultContinuation extends coroutines.SuspendContinuation {
  public final UpdatesSource owner;
  public Object result;
  public int label;

  public ResultContinuation(UpdatesSource owner, coroutines.SuspendContinuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit to flag a resume. The lower label bits stay as they were.
    this.label |= Integer.MIN_VALUE;
    return owner.handleResult(this);
  }
}
