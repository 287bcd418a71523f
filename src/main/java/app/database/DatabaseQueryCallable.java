package app.database;

import app.snapshot.SnapshotConverter;

import com.google.firebase.database.DataSnapshot;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
  public final int variant;

  public final DataSnapshot database;

  public final String path;

  public DatabaseQueryCallable(DataSnapshot database, String path, int caseIndex) {
    variant = caseIndex;
    this.database = database;
    this.path = path;
  }

  @Override
  public final Object call() {
    // All three branches make the same call, so the variant does not change the result. The path
    // is passed as the second argument.
    switch (variant) {
      case 0:
        return SnapshotConverter.convertWithPreviousChild(database, path);
      case 1:
        return SnapshotConverter.convertWithPreviousChild(database, path);
      default:
        return SnapshotConverter.convertWithPreviousChild(database, path);
    }
  }
}
