/*
 * Value source pairing a value with its key, provider and index; the three-argument constructor
 * delegates to the four-argument one with index 1.
 */
package firestore;

public final class IndexedValue implements ValueSource {
    public final Object value;
    public final String key;
    public final ValueProvider source;
    public final int index;

    public IndexedValue(Object value, String key, ValueProvider source) {
        this(value, key, source, 1);
    }

    public IndexedValue(Object value, String key, ValueProvider source, int index) {
        super();
        this.value = value;
        this.key = key;
        this.source = source;
        this.index = index;
    }
}
