/*
 * Projection node pairing a Term with a list of items, uncopied.
 */
package firestore;

import java.util.ArrayList;

public final class SetExpr implements Projection {
   public final Term term;
   public final ArrayList items;

   public SetExpr(Term term, ArrayList items) {
      this.term = term;
      this.items = items;
   }
}
