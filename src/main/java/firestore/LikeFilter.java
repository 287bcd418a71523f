/*
 * Condition2 node with an Operand expression, an Operand pattern and an operator string, stored as
 * passed.
 */
package firestore;

public final class LikeFilter implements Condition2 {
   public final Operand expr;
   public final Operand pattern;
   public final String op;

   public LikeFilter(Operand expr, Operand pattern, String op) {
      this.expr = expr;
      this.pattern = pattern;
      this.op = op;
   }
}
