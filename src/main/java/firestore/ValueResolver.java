package firestore;

/**
 * Resolves the value of a keyed value source.
 */
public interface ValueResolver {
}
