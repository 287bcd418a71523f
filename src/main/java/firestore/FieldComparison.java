/*
 * Condition2 node holding a FieldPath, an Operand value and an operator string op, all stored as
 * passed.
 */
package firestore;

public final class FieldComparison implements Condition2 {
   public final FieldPath field;
   public final Operand value;
   public final String op;

   public FieldComparison(FieldPath field, Operand value, String op) {
      this.field = field;
      this.value = value;
      this.op = op;
   }
}
