package app.database;

import com.facebook.react.bridge.ReadableMap;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.invertase.firebase.database.NativeRNFBTurboDatabaseQuery;

/**
 * Forwards value events for one query registration and reports cancellations.
 */
public final class ValueListenerRegistration implements ValueEventListener {
  public final NativeRNFBTurboDatabaseQuery query;

  public final String path;

  public final ReadableMap queryParams;

  public final ListenerRegistry listener;

  public final String key;

  public ValueListenerRegistration(
    NativeRNFBTurboDatabaseQuery query,
    String path,
    ReadableMap queryParams,
    ListenerRegistry listener,
    String key
  ) {
    this.query = query;
    this.path = path;
    this.queryParams = queryParams;
    this.listener = listener;
    this.key = key;
  }

  @Override
  public void onCancelled(DatabaseError cancellationDetails) {
    // The listener is removed by its registration key before the error is reported, so a cancelled
    // query is no longer tracked when the error goes out.
    this.listener.removeListener(this.key);
    NativeRNFBTurboDatabaseQuery.e(this.query, this.path, this.queryParams, cancellationDetails);
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    // Value events have no previous-child key, so null is passed.
    NativeRNFBTurboDatabaseQuery.d(this.query, this.path, "value", this.queryParams, snapshot, null);
  }
}
