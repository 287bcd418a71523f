/*
 * Holds config, database and manifest while owner.handleDatabase is suspended. On resume,
 * invokeSuspend stores the value, sets the top bit of label while keeping its lower bits, and
 * calls handleDatabase again with this object.
 */
package updates;

import expo.modules.updates.db.UpdatesDatabase;

public final class DatabaseContinuation extends gk.c_2 {
  public final UpdatesSource owner;
  public config.UpdateConfig config;
  public UpdatesDatabase database;
  public manifests.UpdateManifest manifest;
  public Object result;
  public int label;

  public DatabaseContinuation(UpdatesSource owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.handleDatabase(this);
  }
}
