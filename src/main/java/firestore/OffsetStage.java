/*
 * Stage named offset whose offset is an untyped Object stored as passed.
 */
package firestore;

public final class OffsetStage extends NamedStage {
   public final Object offset;

   public OffsetStage(Object offset) {
      super("offset");
      this.offset = offset;
   }
}
