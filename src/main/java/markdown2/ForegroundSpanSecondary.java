/*
 * A second ForegroundColorSpan subclass marked as MarkdownSpan, with the color passed through
 * unchanged.
 */
package markdown2;

import android.text.style.ForegroundColorSpan;

import spans.MarkdownSpan;

public final class ForegroundSpanSecondary extends ForegroundColorSpan implements MarkdownSpan {
    public ForegroundSpanSecondary(int color) {
        super(color);
    }
}
