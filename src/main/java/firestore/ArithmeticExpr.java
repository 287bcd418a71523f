/*
 * Condition2 node with left and right Operands and a separate list of terms, each set once in the
 * constructor.
 */
package firestore;

import java.util.ArrayList;

public final class ArithmeticExpr implements Condition2 {
   public final Operand left;
   public final Operand right;
   public final ArrayList terms;

   public ArithmeticExpr(Operand left, Operand right, ArrayList terms) {
      this.left = left;
      this.right = right;
      this.terms = terms;
   }
}
