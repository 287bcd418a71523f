/*
 * Converts a snapshot when call() runs. Variant 0 uses SnapshotConverter.convert. Any other
 * variant uses convertWithPreviousChild with a null previous child key.
 */
package app.database;

import app.snapshot.SnapshotConverter;

import com.google.firebase.database.DataSnapshot;

import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable {

  public final int variant;

  public final DataSnapshot database;

  public DatabaseCallable(DataSnapshot database, int caseIndex) {
    variant = caseIndex;
    this.database = database;
  }

  @Override
  public final Object call() {
    switch (variant) {
      case 0:
        return SnapshotConverter.convert(database);
      default:
        return SnapshotConverter.convertWithPreviousChild(database, null);
    }
  }
}
