/*
 * A ForegroundColorSpan subclass marked as MarkdownSpan; it takes the color and adds no behavior.
 */
package markdown2;

import android.text.style.ForegroundColorSpan;

import spans.MarkdownSpan;

public final class ForegroundSpanPrimary extends ForegroundColorSpan implements MarkdownSpan {
    public ForegroundSpanPrimary(int color) {
        super(color);
    }
}
