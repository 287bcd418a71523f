package firestore;

/**
 * Where a collection source node reads its documents from.
 */
public interface Source {
}
