/*
 * A distinct BackgroundColorSpan subclass marked as MarkdownSpan; the color goes straight to the
 * platform span.
 */
package markdown2;

import android.text.style.BackgroundColorSpan;

import spans.MarkdownSpan;

public final class BackgroundSpanPrimary extends BackgroundColorSpan implements MarkdownSpan {
    public BackgroundSpanPrimary(int color) {
        super(color);
    }
}
