/*
 * Holds the launcher, the database and the last-updated result while owner.applyEmbeddedRollback
 * is suspended. invokeSuspend records the value, sets the top bit of label while keeping its lower
 * bits, and re-enters that method with eight nulls and this object.
 */
package updates;

import expo.modules.updates.db.UpdatesDatabase;

public final class UpdateContinuation extends gk.c_2 {
  public final app.measurement.flags.UpdatesHelper owner;
  public app.holder2.TaggedHolder launcher;
  public UpdatesDatabase database;
  public DatedResult lastUpdated;
  public Object result;
  public int label;

  public UpdateContinuation(
      app.measurement.flags.UpdatesHelper owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.applyEmbeddedRollback(null, null, null, null, null, null, null, null, this);
  }
}
