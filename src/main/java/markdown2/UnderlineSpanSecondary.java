/*
 * A second UnderlineSpan subclass marked as MarkdownSpan, with nothing added to it.
 */
package markdown2;

import android.text.style.UnderlineSpan;

import spans.MarkdownSpan;

public final class UnderlineSpanSecondary extends UnderlineSpan implements MarkdownSpan {
}
