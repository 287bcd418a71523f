/*
 * Condition2 node holding a left and a right Operand, set once at construction.
 */
package firestore;

public final class EqualityFilter implements Condition2 {
   public final Operand left;
   public final Operand right;

   public EqualityFilter(Operand left, Operand right) {
      this.left = left;
      this.right = right;
   }
}
