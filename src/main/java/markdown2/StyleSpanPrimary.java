/*
 * A StyleSpan subclass marked as MarkdownSpan; the font style goes straight to StyleSpan.
 */
package markdown2;

import android.text.style.StyleSpan;

import spans.MarkdownSpan;

public final class StyleSpanPrimary extends StyleSpan implements MarkdownSpan {
    public StyleSpanPrimary(int fontStyle) {
        super(fontStyle);
    }
}
