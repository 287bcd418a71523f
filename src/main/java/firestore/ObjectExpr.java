/*
 * Value subclass holding one arbitrary Object value in a final field.
 */
package firestore;

public final class ObjectExpr extends Value {
   public final Object value;

   public ObjectExpr(Object value) {
      this.value = value;
   }
}
