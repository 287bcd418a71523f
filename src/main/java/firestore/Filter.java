package firestore;

/**
 * A composite filter: an AND or OR over filter groups.
 */
public interface Filter {
}
