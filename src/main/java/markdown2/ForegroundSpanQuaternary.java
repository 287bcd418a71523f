/*
 * A fourth ForegroundColorSpan subclass marked as MarkdownSpan, forwarding its color to the
 * platform span.
 */
package markdown2;

import android.text.style.ForegroundColorSpan;

import spans.MarkdownSpan;

public final class ForegroundSpanQuaternary extends ForegroundColorSpan implements MarkdownSpan {
    public ForegroundSpanQuaternary(int color) {
        super(color);
    }
}
