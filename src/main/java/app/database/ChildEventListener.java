/*
 * Receives child callbacks from a Firebase Realtime Database query and acts only on those matching
 * the single event type it was built with. Each matching callback passes the stored query, path
 * and query map to a static method of NativeRNFBTurboDatabaseQuery. Along with them go the
 * snapshot and the previous sibling's key, which is null for removals. On cancellation the
 * listener first removes itself from the shared ListenerRegistry under its key, and only then
 * hands the error details over.
 */
package app.database;

import com.facebook.react.bridge.ReadableMap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import io.invertase.firebase.database.NativeRNFBTurboDatabaseQuery;

public final class ChildEventListener implements com.google.firebase.database.ChildEventListener {
  public final NativeRNFBTurboDatabaseQuery query;

  public final String eventType;

  public final String path;

  public final ReadableMap queryMap;

  public final ListenerRegistry listenerHolder;

  public final String key;

  public ChildEventListener(
    NativeRNFBTurboDatabaseQuery query,
    String eventType,
    String path,
    ReadableMap queryMap,
    ListenerRegistry listenerHolder,
    String key
  ) {
    this.query = query;
    this.eventType = eventType;
    this.path = path;
    this.queryMap = queryMap;
    this.listenerHolder = listenerHolder;
    this.key = key;
  }

  @Override
  public void onCancelled(DatabaseError cancellationDetails) {
    listenerHolder.removeListener(key);
    NativeRNFBTurboDatabaseQuery.e(this.query, this.path, this.queryMap, cancellationDetails);
  }

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    // Firebase delivers all four child callbacks to this object whatever eventType is. For
    // example, a listener built for "child_added" silently drops removals, changes and moves.
    if ("child_removed".equals(this.eventType)) {
      NativeRNFBTurboDatabaseQuery.d(this.query, this.path, "child_removed", this.queryMap, snapshot, null);
    }

  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
    if ("child_added".equals(this.eventType)) {
      NativeRNFBTurboDatabaseQuery.d(this.query, this.path, "child_added", this.queryMap, snapshot, previousChildKey);
    }

  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {
    if ("child_changed".equals(this.eventType)) {
      NativeRNFBTurboDatabaseQuery.d(this.query, this.path, "child_changed", this.queryMap, snapshot, previousChildKey);
    }

  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {
    if ("child_moved".equals(this.eventType)) {
      NativeRNFBTurboDatabaseQuery.d(this.query, this.path, "child_moved", this.queryMap, snapshot, previousChildKey);
    }

  }
}
