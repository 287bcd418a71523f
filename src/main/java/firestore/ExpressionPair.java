/*
 * Ordering node pairing a Value on the left with a Selectable on the right.
 */
package firestore;

public final class ExpressionPair implements Ordering {
   public final Value left;
   public final Selectable right;

   public ExpressionPair(Value left, Selectable right) {
      this.left = left;
      this.right = right;
   }
}
