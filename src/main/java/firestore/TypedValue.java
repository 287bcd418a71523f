/*
 * Value source pairing a value and its key with a handler, none of them reassigned after
 * construction.
 */
package firestore;

public final class TypedValue implements ValueSource {
    public final Object value;
    public final String key;
    public final ValueHandler source;

    public TypedValue(Object value, String key, ValueHandler source) {
        super();
        this.value = value;
        this.key = key;
        this.source = source;
    }
}
