/*
 * Value source pairing a value and its name with an owning provider, all fixed at construction.
 */
package firestore;

public final class NamedValue implements ValueSource {
    public final Object value;
    public final String name;
    public final ValueProvider owner;

    public NamedValue(Object value, String name, ValueProvider owner) {
        super();
        this.value = value;
        this.name = name;
        this.owner = owner;
    }
}
