package firestore;

/**
 * An expression that a condition or stage reads its value from.
 */
public interface Operand {
}
