/*
 * Immutable record of a text span together with the start and end offsets it covers, with
 * equality, hashing and a readable string built from all three fields.
 */
package app.markdown.render;

import app.core.HashCombiner;

import app.text.span.TextSpan;

public final class DeferredSpan {
    public final int end;
    public final TextSpan span;
    public final int start;

    public DeferredSpan(TextSpan span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeferredSpan) {
                DeferredSpan deferredSpan = (DeferredSpan) obj;
                // Calls equals on this span, so a null span throws NullPointerException here; two
                // instances match only when span, start and end all agree.
                if (this.span.equals(deferredSpan.span) && this.start == deferredSpan.start && this.end == deferredSpan.end) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Also dereferences span, so hashing needs a non-null span just as equals does.
        return Integer.hashCode(this.end) + HashCombiner.combine(this.start, this.span.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "DeferredSpan(span=" + this.span + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
