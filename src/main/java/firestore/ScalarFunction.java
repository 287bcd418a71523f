/*
 * Condition2 node holding an Operand expression, a function name and its argument list, stored as
 * passed.
 */
package firestore;

import java.util.ArrayList;

public final class ScalarFunction implements Condition2 {
   public final Operand expr;
   public final String name;
   public final ArrayList args;

   public ScalarFunction(Operand expr, String name, ArrayList args) {
      this.expr = expr;
      this.name = name;
      this.args = args;
   }
}
