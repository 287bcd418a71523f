/*
 * React Native UI event "topSheetDetentChanged" for one view on one surface. It carries a detent
 * index and a flag sent as "isStable".
 */
package app.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

public final class SheetDetentChangedEvent extends Event {

  public final int index;

  public final boolean stable;

  /**
   * Takes the surface id before the view id, the reverse of HeaderHeightChangeEvent's order.
   */
  public SheetDetentChangedEvent(int surfaceId, int viewId, int index, boolean stable) {
    super(surfaceId, viewId);
    this.index = index;
    this.stable = stable;
  }

  @Override
  public short getCoalescingKey() {
    // The constant key gives every event of this kind from one view the same key.
    return 0;
  }

  @Override
  public String getEventName() {
    return "topSheetDetentChanged";
  }

  @Override
  public com.facebook.react.bridge.WritableMap getEventData() {
    com.facebook.react.bridge.WritableMap writableMap = Arguments.createMap();
    writableMap.putInt("index", this.index);
    writableMap.putBoolean("isStable", this.stable);
    return writableMap;
  }
}
