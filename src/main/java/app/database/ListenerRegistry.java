package app.database;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

/**
 * The listeners attached to one query, by their registration key.
 */
public final class ListenerRegistry {
  public final Query query;
  private final HashMap<String, Object> listeners = new HashMap<>();

  public ListenerRegistry(Query query) {
    this.query = query;
  }

  /** Attaches a value or child listener to the query under its registration key. */
  public void addListener(String key, Object listener) {
    if (listener instanceof ValueEventListener) {
      query.addValueEventListener((ValueEventListener) listener);
    } else {
      query.addChildEventListener((ChildEventListener) listener);
    }
    listeners.put(key, listener);
  }

  /** Detaches the listener registered under the key from the query and forgets it. */
  public void removeListener(String key) {
    Object listener = listeners.remove(key);
    if (listener instanceof ValueEventListener) {
      query.removeEventListener((ValueEventListener) listener);
    } else if (listener != null) {
      query.removeEventListener((ChildEventListener) listener);
    }
  }

  public boolean hasListener(String key) {
    return listeners.containsKey(key);
  }
}
