// Stand-in for Firestore's protobuf Value: one typed field (null, boolean, integer, double, timestamp, string, reference, array or map) and its builder.
package proto;

import app.holder2.ValueKind;
import com.google.protobuf.D0_2;
import java.util.Objects;

/**
 * Holds one typed payload tagged by its kind; a fresh Value reads as NULL_VALUE, whereas a
 * protobuf Value with nothing set reports that no kind is set.
 */
public final class Value {
    private ValueKind kind = ValueKind.NULL_VALUE;
    private Object payload;

    public ValueKind getKind() {
        return kind;
    }

    public boolean getBooleanValue() {
        return payload instanceof Boolean && (Boolean) payload;
    }

    public long getIntegerValue() {
        return payload instanceof Long ? (Long) payload : 0L;
    }

    public double getDoubleValue() {
        return payload instanceof Double ? (Double) payload : 0.0;
    }

    public String getStringValue() {
        return kind == ValueKind.STRING_VALUE ? (String) payload : "";
    }

    public String getReferenceValue() {
        return kind == ValueKind.REFERENCE_VALUE ? (String) payload : "";
    }

    public D0_2 getTimestampValue() {
        return payload instanceof D0_2 ? (D0_2) payload : new D0_2(0L, 0);
    }

    public ArrayValue getArrayValue() {
        return payload instanceof ArrayValue ? (ArrayValue) payload : ArrayValue.getDefaultInstance();
    }

    public MapValue getMapValue() {
        return payload instanceof MapValue ? (MapValue) payload : MapValue.getDefaultInstance();
    }

    public boolean hasMapValue() {
        return kind == ValueKind.MAP_VALUE;
    }

    private void put(ValueKind kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Value && ((Value) other).kind == kind && Objects.equals(((Value) other).payload, payload);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + Objects.hashCode(payload);
    }

    @Override
    public String toString() {
        return kind + "(" + payload + ")";
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setNullValue(Value value) {
        value.put(ValueKind.NULL_VALUE, null);
    }

    /** Fills {@link #b} in place; i() and build() hand it out. */
    public static final class Builder {
        public final Value b = new Value();

        public void k() {
        }

        public Builder setBooleanValue(boolean v) {
            b.put(ValueKind.BOOLEAN_VALUE, v);
            return this;
        }

        public Builder setIntegerValue(long v) {
            b.put(ValueKind.INTEGER_VALUE, v);
            return this;
        }

        public Builder setDoubleValue(double v) {
            b.put(ValueKind.DOUBLE_VALUE, v);
            return this;
        }

        public Builder setStringValue(String v) {
            b.put(ValueKind.STRING_VALUE, v);
            return this;
        }

        public Builder setReferenceValue(String v) {
            b.put(ValueKind.REFERENCE_VALUE, v);
            return this;
        }

        public Builder setTimestampValue(D0_2 v) {
            b.put(ValueKind.TIMESTAMP_VALUE, v);
            return this;
        }

        public Builder setMapValue(MapValue v) {
            b.put(ValueKind.MAP_VALUE, v);
            return this;
        }

        public Builder setMapValueBuilder(MapValue.Builder v) {
            return setMapValue(v.build());
        }

        public Builder setArrayValueBuilder(ArrayValue.Builder v) {
            b.put(ValueKind.ARRAY_VALUE, v.build());
            return this;
        }

        /**
         * Returns the builder's one shared Value, so later setter calls change values already
         * built; protobuf's builder copies first and leaves built messages unchanged.
         */
        public Value build() {
            return b;
        }

        public Object i() {
            return b;
        }
    }
}
