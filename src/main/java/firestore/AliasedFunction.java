/*
 * Projection node tying a Value and a Term function to an alias name, with fields set once in the
 * constructor.
 */
package firestore;

public final class AliasedFunction implements Projection {
   public final Value expr;
   public final String alias;
   public final Term function;

   public AliasedFunction(Value expr, String alias, Term function) {
      this.expr = expr;
      this.alias = alias;
      this.function = function;
   }
}
