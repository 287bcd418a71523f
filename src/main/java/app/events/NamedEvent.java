package app.events;

/**
 * A screen event's native name and the JS handler it is delivered to.
 */
public interface NamedEvent {
    String getEventName();

    /** The JS handler. An event overrides this or one of the two other names of it below. */
    default String getHandlerName() {
        return registrationName();
    }

    /** The JS handler, as the screen events of CalendarAlarmAdapter name it. */
    default String registrationName() {
        return getJsEventName();
    }

    /** The JS handler, as BaseEvent names it. */
    default String getJsEventName() {
        return getHandlerName();
    }
}
