// Stand-in for Firestore's protobuf ArrayValue: an ordered list of values.
package proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds an ordered value list; unlike protobuf, addValue accepts null and getValues returns a
 * mutable list rather than a read-only one.
 */
public final class ArrayValue {
    private static final ArrayValue DEFAULT = new ArrayValue(Collections.emptyList());
    private final List<Value> values;

    public ArrayValue(List<Value> values) {
        this.values = values;
    }

    public List<Value> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayValue && ((ArrayValue) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static ArrayValue getDefaultInstance() {
        return DEFAULT;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ArrayList<Value> values = new ArrayList<>();

        public Builder addValue(Value value) {
            values.add(value);
            return this;
        }

        public ArrayValue build() {
            return new ArrayValue(new ArrayList<>(values));
        }
    }
}
