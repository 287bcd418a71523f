package firestore;

/**
 * Handles the value of a typed value source.
 */
public interface ValueHandler {
}
