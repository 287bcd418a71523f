/*
 * Expression subclass holding a function name and its argument list, both stored as passed.
 */
package firestore;

import java.util.ArrayList;

import expr.Expression;

public final class FunctionExpr extends Expression {
   public final String name;
   public final ArrayList args;

   public FunctionExpr(String name, ArrayList args) {
      this.name = name;
      this.args = args;
   }
}
