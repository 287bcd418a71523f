/*
 * Passes its four constructor arguments unchanged to BaseEvent and publishes five static
 * constants, built once at class load with the integers 18 or 19.
 */
package events;

import app.measurement.flags.MeasurementFlag;
import app.measurement.flags.UpdatesHelper;

import endspec.EndSpec;
import adapters.CalendarAlarmAdapter;

final public class ScrollEvent extends BaseEvent {
    public static final EndSpec START = new EndSpec(18);
    public static final EndSpec END = new EndSpec(19);
    public static final CalendarAlarmAdapter MOVE = new CalendarAlarmAdapter(19);
    public static final UpdatesHelper SCROLL = new UpdatesHelper(19);
    public static final MeasurementFlag CANCEL = new MeasurementFlag(19);

    /**
     * Unlike DismissEvent, the caller chooses both event names, and the data map stays BaseEvent's
     * empty one.
     */
    public ScrollEvent(String eventName, int viewTag, int action, String jsEventName) {
        super(eventName, viewTag, action, jsEventName);
    }
}
