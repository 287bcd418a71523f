/*
 * Empty abstract base type for pipeline nodes such as CollectionSource.
 */
package firestore;

public abstract class PipelineNode {
}
