/*
 * Builds a view event named topDismiss on the native side and onDismiss on the JS side, whose only
 * data entry is the isNativeDismiss flag.
 */
package events;

import endspec.EndSpec;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

final public class DismissEvent extends BaseEvent {
    public static final EndSpec DISMISS_SPEC = new EndSpec(19);
    public final boolean isNativeDismiss;

    public DismissEvent(int viewTag, int action, boolean isNativeDismiss) {
        super("topDismiss", viewTag, action, "onDismiss");
        this.isNativeDismiss = isNativeDismiss;
    }

    @Override
    public final WritableMap getEventData() {
        // A fresh map on each call, so no two calls share one map.
        WritableMap map = Arguments.createMap();
        map.putBoolean("isNativeDismiss", this.isNativeDismiss);
        return map;
    }
}
