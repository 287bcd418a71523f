/*
 * Stage named distinct that holds the given field list without copying it.
 */
package firestore;

import java.util.ArrayList;

public final class DistinctStage extends NamedStage {
   public final ArrayList fields;

   public DistinctStage(ArrayList fields) {
      super("distinct");
      this.fields = fields;
   }
}
