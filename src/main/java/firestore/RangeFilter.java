/*
 * Condition2 node holding an Operand expression, a FieldPath and lower and upper Operand bounds,
 * all set once in the constructor.
 */
package firestore;

public final class RangeFilter implements Condition2 {
   public final Operand expr;
   public final FieldPath field;
   public final Operand lower;
   public final Operand upper;

   public RangeFilter(Operand expr, FieldPath field, Operand lower, Operand upper) {
      this.expr = expr;
      this.field = field;
      this.lower = lower;
      this.upper = upper;
   }
}
