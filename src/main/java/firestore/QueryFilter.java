package firestore;

/**
 * The filter of a collection or reference query node.
 */
public interface QueryFilter {
}
