/*
 * Ordering node pairing an Expression with a SortDirection, both fixed at construction.
 */
package firestore;

import expr.Expression;
import order.SortDirection;

public final class SortKey implements Ordering {
   public final Expression field;
   public final SortDirection direction;

   public SortKey(Expression field, SortDirection direction) {
      this.field = field;
      this.direction = direction;
   }
}
