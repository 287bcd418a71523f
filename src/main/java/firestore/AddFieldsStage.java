/*
 * Stage named addFields that holds the given field list as passed, without copying it.
 */
package firestore;

import java.util.ArrayList;

public final class AddFieldsStage extends NamedStage {
   public final ArrayList fields;

   public AddFieldsStage(ArrayList fields) {
      super("addFields");
      this.fields = fields;
   }
}
