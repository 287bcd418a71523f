/*
 * Value subclass wrapping a LinkedHashMap, so its entries iterate in insertion order.
 */
package firestore;

import java.util.LinkedHashMap;

public final class MapLiteral extends Value {
   public final LinkedHashMap entries;

   public MapLiteral(LinkedHashMap entries) {
      this.entries = entries;
   }
}
