/*
 * Stage named removeFields holding the given List of fields without copying it.
 */
package firestore;

import java.util.List;

public final class RemoveFieldsStage extends NamedStage {
   public final List fields;

   public RemoveFieldsStage(List fields) {
      super("removeFields");
      this.fields = fields;
   }
}
