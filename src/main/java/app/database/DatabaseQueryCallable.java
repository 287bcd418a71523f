package app.database;

import app.snapshot.SnapshotConverter;

import com.google.firebase.database.DataSnapshot;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
  public final int variant;

  public final DataSnapshot database;

  public final String previousChildKey;

  public DatabaseQueryCallable(DataSnapshot database, String previousChildKey, int caseIndex) {
    variant = caseIndex;
    this.database = database;
    this.previousChildKey = previousChildKey;
  }

  @Override
  public final Object call() {
    // All three branches make the same call, so the variant does not change the result. The
    // previous child's key is passed as the second argument.
    switch (variant) {
      case 0:
        return SnapshotConverter.convertWithPreviousChild(database, previousChildKey);
      case 1:
        return SnapshotConverter.convertWithPreviousChild(database, previousChildKey);
      default:
        return SnapshotConverter.convertWithPreviousChild(database, previousChildKey);
    }
  }
}
