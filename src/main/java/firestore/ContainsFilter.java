/*
 * Condition2 node pairing an Operand expression with a list of values, both stored as passed.
 */
package firestore;

import java.util.ArrayList;

public final class ContainsFilter implements Condition2 {
   public final Operand expr;
   public final ArrayList values;

   public ContainsFilter(Operand expr, ArrayList values) {
      this.expr = expr;
      this.values = values;
   }
}
