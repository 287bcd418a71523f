package firestore;

/**
 * A projected output of a pipeline: an aliased function or a list of terms.
 */
public interface Projection {
}
