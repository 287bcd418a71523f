package order;

/**
 * Direction of a pipeline sort key.
 */
public enum SortDirection {
    ASCENDING,
    DESCENDING
}
