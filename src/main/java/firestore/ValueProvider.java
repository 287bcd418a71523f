package firestore;

/**
 * Provides the value of an indexed or named value source.
 */
public interface ValueProvider {
}
