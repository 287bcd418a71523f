package firestore;

/**
 * A sort ordering of a pipeline.
 */
public interface Ordering {
}
