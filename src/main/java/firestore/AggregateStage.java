/*
 * Stage named aggregate that stores a field list and an alias list exactly as the caller passed
 * them.
 */
package firestore;

import java.util.ArrayList;
import java.util.List;

public final class AggregateStage extends NamedStage {
   public final ArrayList fields;
   public final List aliases;

   public AggregateStage(ArrayList fields, ArrayList aliases) {
      super("aggregate");
      this.fields = fields;
      this.aliases = aliases;
   }
}
