/*
 * Condition2 node holding a FieldPath, a VectorValue, a name and an Operand distance, all set once
 * in the constructor.
 */
package firestore;

import vector.VectorValue;

public final class VectorSearchStage implements Condition2 {
   public final FieldPath field;
   public final VectorValue vector;
   public final String name;
   public final Operand distance;

   public VectorSearchStage(FieldPath field, VectorValue vector, String name, Operand distance) {
      this.field = field;
      this.vector = vector;
      this.name = name;
      this.distance = distance;
   }
}
