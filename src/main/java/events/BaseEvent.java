/*
 * Base class for React Native view events that stores the native and JS event names, passes the
 * view tag and action to the Event constructor, and supplies an empty data map that subclasses may
 * replace.
 */
package events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.events.NamedEvent;
import com.facebook.react.uimanager.events.Event;

public abstract class BaseEvent extends Event implements NamedEvent {
    public final String eventName;
    public final String jsEventName;

    public BaseEvent(String eventName, int viewTag, int action, String jsEventName) {
        super(viewTag, action);
        this.eventName = eventName;
        this.jsEventName = jsEventName;
    }

    @Override
    final public String getEventName() {
        return this.eventName;
    }

    @Override
    final public String getJsEventName() {
        return this.jsEventName;
    }

    @Override
    public WritableMap getEventData() {
        return Arguments.createMap();
    }

    /**
     * The key is always 0 and the method is final, so no subclass can give its instances different
     * keys.
     */
    @Override
    final public short getCoalescingKey() {
        return 0;
    }
}
