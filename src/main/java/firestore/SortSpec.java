/*
 * Sort entry holding an Expression and two flags, ascending and nullsFirst, set once in the
 * constructor.
 */
package firestore;

import expr.Expression;

public final class SortSpec {
   public final Expression expr;
   public final boolean ascending;
   public final boolean nullsFirst;

   public SortSpec(Expression expr, boolean ascending, boolean nullsFirst) {
      this.expr = expr;
      this.ascending = ascending;
      this.nullsFirst = nullsFirst;
   }
}
