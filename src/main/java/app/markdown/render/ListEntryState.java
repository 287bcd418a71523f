/*
 * Immutable value holding a list entry's previous depth, parent list kind and whether it sat
 * inside an ordered list, compared and hashed on all three fields.
 */
package app.markdown.render;

public final class ListEntryState {
    public final int previousDepth;
    public final TargetKind parentListType;
    public final boolean wasNestedInOrderedList;

    public ListEntryState(int previousDepth, TargetKind parentListType, boolean wasNestedInOrderedList) {
        this.previousDepth = previousDepth;
        this.parentListType = parentListType;
        this.wasNestedInOrderedList = wasNestedInOrderedList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListEntryState)) {
            return false;
        }
        ListEntryState listEntryState = (ListEntryState) obj;
        if (this.previousDepth != listEntryState.previousDepth) {
            return false;
        }
        // Compares the list kinds by identity rather than equals, so two distinct but equal-valued
        // TargetKind objects make the states unequal.
        if (this.parentListType != listEntryState.parentListType) {
            return false;
        }
        return this.wasNestedInOrderedList == listEntryState.wasNestedInOrderedList;
    }

    @Override
    public final int hashCode() {
        int hc = Integer.hashCode(this.previousDepth) * 31;
        TargetKind targetKind = this.parentListType;
        // A null parentListType contributes 0, so unlike equals-heavy records this tolerates null;
        // e.g. depth 2, null kind, false gives ((2*31 + 0) * 31) + Boolean.hashCode(false).
        return Boolean.hashCode(this.wasNestedInOrderedList) + ((hc + (targetKind == null ? 0 : targetKind.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ListEntryState(previousDepth=" + this.previousDepth + ", parentListType=" + this.parentListType + ", wasNestedInOrderedList=" + this.wasNestedInOrderedList + ")";
    }
}
