/*
 * A second BackgroundColorSpan subclass marked as MarkdownSpan, with the color passed through
 * unchanged.
 */
package markdown2;

import android.text.style.BackgroundColorSpan;

import spans.MarkdownSpan;

public final class BackgroundSpanSecondary extends BackgroundColorSpan implements MarkdownSpan {
    public BackgroundSpanSecondary(int color) {
        super(color);
    }
}
