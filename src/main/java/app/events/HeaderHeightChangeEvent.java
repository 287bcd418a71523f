/*
 * React Native UI event "topHeaderHeightChange" for one view on one surface. It sends the header
 * height as the double "headerHeight".
 */
package app.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class HeaderHeightChangeEvent extends Event {

  public final double headerHeight;

  public HeaderHeightChangeEvent(
    double headerHeight,
    int viewId,
    int surfaceId
  ) {
    super(surfaceId, viewId);
    this.headerHeight = headerHeight;
  }

  @Override
  public short getCoalescingKey() {
    // The key is the height narrowed to a short, so 56.7 gives 56. Events whose heights share a
    // whole part share a key and can be merged.
    return (short) this.headerHeight;
  }

  @Override
  public String getEventName() {
    return "topHeaderHeightChange";
  }

  @Override
  public com.facebook.react.bridge.WritableMap getEventData() {
    com.facebook.react.bridge.WritableMap writableMap = Arguments.createMap();
    writableMap.putDouble("headerHeight", this.headerHeight);
    return writableMap;
  }
}
