package app.listeners;

/**
 * A listener that can be told apart from others by identity.
 */
public interface EventListener {
}
