/*
 * Holds config, payload and response while owner.handleManifest is suspended. invokeSuspend stores
 * the resumed value, sets label's top bit and re-enters handleManifest.
 */
package updates;

public final class ManifestContinuation extends gk.c_2 {
  public final UpdatesSource owner;
  public config.UpdateConfig config;
  public Object payload;
  public Object response;
  public Object result;
  public int label;

  public ManifestContinuation(UpdatesSource owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.handleManifest(this);
  }
}
