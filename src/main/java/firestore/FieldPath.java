package firestore;

/**
 * A field path named by a pipeline stage or condition.
 */
public abstract class FieldPath {
}
