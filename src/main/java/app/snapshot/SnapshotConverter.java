/*
 * Converts a Firebase DataSnapshot into bridge maps for JS. convert collects the snapshot's direct
 * child keys and passes its value through toJs, which rebuilds nested maps and lists recursively.
 * convertWithPreviousChild wraps convert's result together with the sibling name.
 */
package app.snapshot;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns database snapshots into the maps sent to JS.
 */
public final class SnapshotConverter {
  private SnapshotConverter() {
  }

  /** {key, exists, childKeys, priority, value}. */
  public static WritableMap convert(DataSnapshot snapshot) {
    // Only direct children are listed, in the snapshot's iteration order, and a snapshot without
    // children gives an empty array.
    ArrayList<Object> childKeys = new ArrayList<>();
    for (DataSnapshot child : snapshot.getChildren()) {
      childKeys.add(child.getKey());
    }
    // JavaOnlyMap.of takes its arguments as alternating key and value pairs.
    return JavaOnlyMap.of(
        "key", snapshot.getKey(),
        "exists", snapshot.exists(),
        "childKeys", new JavaOnlyArray(childKeys.toArray()),
        "priority", snapshot.getPriority(),
        "value", toJs(snapshot.getValue()));
  }

  /** Maps and lists become the bridge's maps and arrays, nested ones too; other values stay as they are. */
  private static Object toJs(Object value) {
    if (value instanceof Map) {
      ArrayList<Object> keysAndValues = new ArrayList<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // String.valueOf turns each key into a string, so a null key becomes "null".
        keysAndValues.add(String.valueOf(entry.getKey()));
        keysAndValues.add(toJs(entry.getValue()));
      }
      // The flat key, value, key, value list is spread into alternating pairs, so {a=1, b=[2]}
      // becomes of("a", 1, "b", array[2]).
      return JavaOnlyMap.of(keysAndValues.toArray());
    }
    if (value instanceof List) {
      ArrayList<Object> items = new ArrayList<>();
      for (Object item : (List<?>) value) {
        items.add(toJs(item));
      }
      return new JavaOnlyArray(items.toArray());
    }
    // Strings, numbers, booleans and null are returned unchanged.
    return value;
  }

  /** {snapshot, previousChildName}. */
  public static WritableMap convertWithPreviousChild(DataSnapshot snapshot, String previousChildName) {
    // previousChildName may be null, as it is for the first child.
    return JavaOnlyMap.of("snapshot", convert(snapshot), "previousChildName", previousChildName);
  }
}
