/*
 * Bridge event named "database_sync_event" that carries one map. Each getPayload call builds a new
 * map holding that map under "body" and repeating the event name under "eventName".
 */
package app.database;

import app.bridge.NativeEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DatabaseSyncEvent implements NativeEvent {

  public final WritableMap body;

  public DatabaseSyncEvent(WritableMap body) {
    this.body = body;
  }

  @Override
  public String getEventName() {
    return "database_sync_event";
  }

  @Override
  public WritableMap getPayload() {
    WritableMap writableMap = Arguments.createMap();
    writableMap.putMap("body", this.body);
    writableMap.putString("eventName", "database_sync_event");
    return writableMap;
  }

}
