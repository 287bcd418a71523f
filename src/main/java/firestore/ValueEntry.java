/*
 * Value source pairing a value and its key with a resolver, each fixed at construction.
 */
package firestore;

public final class ValueEntry implements ValueSource {
    public final Object value;
    public final String key;
    public final ValueResolver source;

    public ValueEntry(Object value, String key, ValueResolver source) {
        super();
        this.value = value;
        this.key = key;
        this.source = source;
    }
}
