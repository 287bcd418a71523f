/*
 * Stage named define that holds the given field list without copying it.
 */
package firestore;

import java.util.ArrayList;

public final class DefineStage extends NamedStage {
   public final ArrayList fields;

   public DefineStage(ArrayList fields) {
      super("define");
      this.fields = fields;
   }
}
