package firestore;

/**
 * Base of the pipeline snapshots: result lists and configuration maps.
 */
public abstract class SnapshotBase {
}
