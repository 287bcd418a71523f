/*
 * Carries the resumed result and the step label for a suspended owner.checkUpdate call.
 * invokeSuspend sets label's top bit and re-enters checkUpdate with only this object.
 */
package updates;

public final class CheckContinuation extends gk.c_2 {
  public final UpdateFetcher owner;
  public Object result;
  public int label;

  public CheckContinuation(UpdateFetcher owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.checkUpdate(null, this);
  }
}
