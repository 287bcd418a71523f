/*
 * Stage named limit whose limit is an untyped Object, so any value is accepted.
 */
package firestore;

public final class LimitStage extends NamedStage {
   public final Object limit;

   public LimitStage(Object limit) {
      super("limit");
      this.limit = limit;
   }
}
