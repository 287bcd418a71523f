/*
 * Expression subclass wrapping one text string in a final field.
 */
package firestore;

import expr.Expression;

public final class StringLiteral extends Expression {
   public final String text;

   public StringLiteral(String text) {
      this.text = text;
   }
}
