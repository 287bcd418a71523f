/*
 * Condition2 node holding an input Operand, a FieldPath named condition and a list of keys, all
 * set once in the constructor.
 */
package firestore;

import java.util.ArrayList;

public final class JoinStage implements Condition2 {
   public final Operand input;
   public final FieldPath condition;
   public final ArrayList keys;

   public JoinStage(Operand input, FieldPath condition, ArrayList keys) {
      this.input = input;
      this.condition = condition;
      this.keys = keys;
   }
}
