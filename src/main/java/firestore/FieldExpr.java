/*
 * Value subclass that wraps one Expression in a final field.
 */
package firestore;

import expr.Expression;

public final class FieldExpr extends Value {
   public final Expression expr;

   public FieldExpr(Expression expr) {
      this.expr = expr;
   }
}
