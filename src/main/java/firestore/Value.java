package firestore;

/**
 * Base of the pipeline value nodes: literals and field expressions.
 */
public abstract class Value {
}
