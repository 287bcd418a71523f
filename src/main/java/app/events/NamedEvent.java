package app.events;

/**
 * A screen event's native name and the JS handler it is delivered to.
 */
public interface NamedEvent {
    String getEventName();

    String getHandlerName();
}
