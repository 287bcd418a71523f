/*
 * A second StyleSpan subclass marked as MarkdownSpan, forwarding the font style unchanged.
 */
package markdown2;

import android.text.style.StyleSpan;

import spans.MarkdownSpan;

public final class StyleSpanSecondary extends StyleSpan implements MarkdownSpan {

    public StyleSpanSecondary(int fontStyle) {
        super(fontStyle);
    }
}
