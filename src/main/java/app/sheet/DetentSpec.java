/*
 * Value type pairing a float height with a programmatic flag, with equals, hashCode and toString
 * over both fields.
 */
package app.sheet;

public final class DetentSpec {
    public final float height;
    public final boolean programmatic;

    public DetentSpec(boolean programmatic, float height) {
        this.height = height;
        this.programmatic = programmatic;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DetentSpec)) {
                return false;
            }
            DetentSpec detentSpecVar = (DetentSpec) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
            // matches Float.hashCode, so equal specs hash alike.
            if (Float.compare(this.height, detentSpecVar.height) != 0 || this.programmatic != detentSpecVar.programmatic) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.programmatic) + Float.hashCode(this.height) * 31;
    }

    public final String toString() {
        return "DetentSpec(height=" + this.height + ", programmatic=" + this.programmatic + ")";
    }
}
