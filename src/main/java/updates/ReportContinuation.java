/*
 * Holds the resumed result and the step label for owner.applyEmbeddedUpdate. invokeSuspend sets
 * label's top bit and re-enters that method with eight nulls and this object.
 */
package updates;

public final class ReportContinuation extends gk.c_2 {
  public final app.measurement.flags.UpdatesHelper owner;
  public Object result;
  public int label;

  public ReportContinuation(
      app.measurement.flags.UpdatesHelper owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.applyEmbeddedUpdate(null, null, null, null, null, null, null, null, this);
  }
}
