/*
 * Value type for a detent made of a float value, a DetentKind and a programmatic flag; equals and
 * hashCode cover all three.
 */
package app.sheet;

import common.Helpers;

public final class RawDetentSpec {
    public final float value;
    public final DetentKind kind;
    public final boolean programmatic;

    public RawDetentSpec(float value, DetentKind kind, boolean programmatic) {
        this.value = value;
        this.kind = kind;
        this.programmatic = programmatic;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RawDetentSpec)) {
                return false;
            }
            RawDetentSpec rawDetentSpec = (RawDetentSpec) obj;
            // kind is compared by reference. Float.compare makes NaN equal to NaN, while 0.0f and
            // -0.0f differ.
            if (Float.compare(this.value, rawDetentSpec.value) != 0 || this.kind != rawDetentSpec.kind || this.programmatic != rawDetentSpec.programmatic) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (Float.hashCode(value) * 31 + kind.hashCode()) * 31 plus the flag's hash. A
        // null kind makes this throw NullPointerException, although equals accepts a null kind.
        return Boolean.hashCode(this.programmatic) + (this.kind.hashCode() + Float.hashCode(this.value) * 31) * 31;
    }

    public final String toString() {
        float f = this.value;
        // Helpers.finishString receives the partly built text, the flag and the closing bracket to
        // complete the string.
        return Helpers.finishString(new StringBuilder("RawDetentSpec(value=").append(f).append(", kind=").append(this.kind).append(", programmatic="), this.programmatic, ")");
    }
}
