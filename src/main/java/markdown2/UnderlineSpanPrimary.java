/*
 * An UnderlineSpan subclass marked as MarkdownSpan, with no added state or behavior.
 */
package markdown2;

import android.text.style.UnderlineSpan;

import spans.MarkdownSpan;

public final class UnderlineSpanPrimary extends UnderlineSpan implements MarkdownSpan {
}
