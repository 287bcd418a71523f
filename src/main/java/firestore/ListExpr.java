/*
 * Projection node pairing a Term with a list of items.
 */
package firestore;

import java.util.ArrayList;

public final class ListExpr implements Projection {
   public final Term term;
   public final ArrayList items;

   public ListExpr(Term term, ArrayList items) {
      this.term = term;
      this.items = items;
   }
}
