/*
 * Condition2 node holding a raw value, an alias string and an Operand expression, all stored as
 * passed.
 */
package firestore;

public final class AliasedExpression implements Condition2 {
   public final Object value;
   public final String alias;
   public final Operand expr;

   public AliasedExpression(Object value, String alias, Operand expr) {
      this.value = value;
      this.alias = alias;
      this.expr = expr;
   }
}
