package firestore;

/**
 * A pipeline stage or boolean condition node.
 */
public interface Condition2 {
}
