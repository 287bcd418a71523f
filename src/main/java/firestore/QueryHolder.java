/*
 * Mutable holder for one PipelineQuery, null until a caller assigns it.
 */
package firestore;

public final class QueryHolder {
   public PipelineQuery query;
}
