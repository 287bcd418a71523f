package expr;

/**
 * Base of every pipeline expression node: field and function expressions, literals and operands.
 */
public abstract class Expression {
}
