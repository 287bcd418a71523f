/*
 * Expression subclass wrapping one Value, stored in a final field.
 */
package firestore;

import expr.Expression;

public final class ExprOperand extends Expression {
   public final Value expr;

   public ExprOperand(Value expr) {
      this.expr = expr;
   }
}
