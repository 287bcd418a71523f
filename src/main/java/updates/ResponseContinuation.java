/*
 * Holds a key and manifest info while owner.parseResponse is suspended. Resuming records the
 * value, sets label's top bit and calls parseResponse with seven nulls and this object.
 */
package updates;

public final class ResponseContinuation extends gk.c_2 {
  public final UpdateFetcher owner;
  public String key;
  public manifests.ManifestInfo manifestInfo;
  public Object result;
  public int label;

  public ResponseContinuation(UpdateFetcher owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.parseResponse(null, null, null, null, null, null, null, this);
  }
}
