// Stand-in for Firestore's protobuf MapValue: named fields in insertion order; a missing field reads as the default Value, as protobuf does.
package proto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps field names to values in insertion order; unlike protobuf, putField accepts null keys and
 * values, and getField returns a new NULL_VALUE Value when absent.
 */
public final class MapValue {
    private static final MapValue DEFAULT = new MapValue(Collections.emptyMap());
    private final Map<String, Value> fields;

    public MapValue(Map<String, Value> fields) {
        this.fields = fields;
    }

    public Map<String, Value> getFields() {
        return fields;
    }

    public Value getField(String key) {
        Value value = fields.get(key);
        return value != null ? value : new Value();
    }

    public Value getFieldOrThrow(String key) {
        Value value = fields.get(key);
        if (value == null) throw new IllegalArgumentException();
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapValue && ((MapValue) other).fields.equals(fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return fields.toString();
    }

    public static MapValue getDefaultInstance() {
        return DEFAULT;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final LinkedHashMap<String, Value> fields = new LinkedHashMap<>();

        public Builder putField(Value value, String key) {
            fields.put(key, value);
            return this;
        }

        public MapValue build() {
            return new MapValue(new LinkedHashMap<>(fields));
        }
    }
}
