/*
 * Condition2 node holding a left and a right Operand, fixed at construction.
 */
package firestore;

public final class NotEqualFilter implements Condition2 {
   public final Operand left;
   public final Operand right;

   public NotEqualFilter(Operand left, Operand right) {
      this.left = left;
      this.right = right;
   }
}
