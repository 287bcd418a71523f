/*
 * PipelineNode that records a PipelineInput collection, its Source and a name, all set once in the
 * constructor.
 */
package firestore;

public final class CollectionSource extends PipelineNode {
   public final Source source;
   public final PipelineInput collection;
   public final String name;

   public CollectionSource(PipelineInput collection, Source source, String name) {
      this.source = source;
      this.collection = collection;
      this.name = name;
   }
}
