/*
 * A third ForegroundColorSpan subclass marked as MarkdownSpan; the color goes straight to the base
 * span.
 */
package markdown2;

import android.text.style.ForegroundColorSpan;

import spans.MarkdownSpan;

public final class ForegroundSpanTertiary extends ForegroundColorSpan implements MarkdownSpan {
    public ForegroundSpanTertiary(int color) {
        super(color);
    }
}
