/*
 * Condition2 node holding a source FieldPath, an alias and a field list, with the list kept
 * uncopied.
 */
package firestore;

import java.util.ArrayList;

public final class AliasedStage implements Condition2 {
   public final FieldPath source;
   public final String alias;
   public final ArrayList fields;

   public AliasedStage(FieldPath source, String alias, ArrayList fields) {
      this.source = source;
      this.alias = alias;
      this.fields = fields;
   }
}
