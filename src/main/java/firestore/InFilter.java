/*
 * Condition2 node pairing an Operand expression with a list of values, neither copied.
 */
package firestore;

import java.util.ArrayList;

public final class InFilter implements Condition2 {
   public final Operand expr;
   public final ArrayList values;

   public InFilter(Operand expr, ArrayList values) {
      this.expr = expr;
      this.values = values;
   }
}
