/*
 * Value subclass wrapping a list of items as passed.
 */
package firestore;

import java.util.ArrayList;

public final class ArrayLiteral extends Value {
   public final ArrayList items;

   public ArrayLiteral(ArrayList items) {
      this.items = items;
   }
}
