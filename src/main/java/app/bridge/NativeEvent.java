package app.bridge;

import com.facebook.react.bridge.WritableMap;

/**
 * An event sent to JS: its name and its payload.
 */
public interface NativeEvent {
  String getEventName();

  WritableMap getPayload();
}
