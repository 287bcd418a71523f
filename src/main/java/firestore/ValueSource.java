package firestore;

/**
 * A value bound to a key and to what provides it.
 */
public interface ValueSource {
}
