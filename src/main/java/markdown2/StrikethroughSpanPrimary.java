/*
 * A StrikethroughSpan subclass marked as MarkdownSpan, with no added state or behavior.
 */
package markdown2;

import android.text.style.StrikethroughSpan;

import spans.MarkdownSpan;

public final class StrikethroughSpanPrimary extends StrikethroughSpan implements MarkdownSpan {
}
