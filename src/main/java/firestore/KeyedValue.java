/*
 * Value source pairing a value and its key with a resolver, none of them reassigned after
 * construction.
 */
package firestore;

public final class KeyedValue implements ValueSource {
    public final Object value;
    public final String key;
    public final ValueResolver source;

    public KeyedValue(Object value, String key, ValueResolver source) {
        super();
        this.value = value;
        this.key = key;
        this.source = source;
    }
}
