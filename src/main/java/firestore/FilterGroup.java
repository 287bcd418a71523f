package firestore;

/**
 * The first group of a composite filter.
 */
public interface FilterGroup {
}
