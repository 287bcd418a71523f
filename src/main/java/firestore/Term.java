package firestore;

/**
 * A function term that a projection applies.
 */
public interface Term {
}
