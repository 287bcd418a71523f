/*
 * Mutable holder for one Expression, null until a caller assigns it.
 */
package firestore;

import expr.Expression;

public final class PipelineInput {
   public Expression expr;
}
