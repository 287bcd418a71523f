package app.snapshot;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

/**
 * Turns database snapshots into the maps sent to JS.
 */
public final class SnapshotConverter {
  private SnapshotConverter() {
  }

  /** {key, exists, childKeys, priority, value}. */
  public static WritableMap convert(DataSnapshot snapshot) {
    ArrayList<Object> childKeys = new ArrayList<>();
    for (DataSnapshot child : snapshot.getChildren()) {
      childKeys.add(child.getKey());
    }
    return JavaOnlyMap.of(
        "key", snapshot.getKey(),
        "exists", snapshot.exists(),
        "childKeys", new JavaOnlyArray(childKeys.toArray()),
        "priority", snapshot.getPriority(),
        "value", snapshot.getValue());
  }

  /** {snapshot, previousChildName}. */
  public static WritableMap convertWithPreviousChild(DataSnapshot snapshot, String previousChildName) {
    return JavaOnlyMap.of("snapshot", convert(snapshot), "previousChildName", previousChildName);
  }
}
