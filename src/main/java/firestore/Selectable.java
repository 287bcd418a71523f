package firestore;

/**
 * A field or alias that an ordering can select.
 */
public interface Selectable {
}
