package spans;

import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;

import kotlin.jvm.functions.Function1;
import markdown.Match;
import style.BlockType;

/**
 * Keeps the markdown block matches of an editor's text as spans: one BlockSpan per word range.
 */
public final class SpanRenderer {
  /** The (type, level) block set over a range. */
  public static final class BlockSpan implements MarkdownSpan {
    public final Match match;

    public BlockSpan(Match match) {
      this.match = match;
    }
  }

  private final Spannable text;
  private final Function1<Editable, ?> onFinish;

  public SpanRenderer(Spannable text, Function1<Editable, ?> onFinish) {
    this.text = text;
    this.onFinish = onFinish;
  }

  /** The match whose span covers offset, or null. */
  public Match blockAt(int offset) {
    BlockSpan[] found = text.getSpans(offset, offset, BlockSpan.class);
    return found.length == 0 ? null : found[0].match;
  }

  /** Removes the block matches over [start, end): the range already had the target type. */
  public void applyRange(int start, int end, Editable editable) {
    for (BlockSpan span : editable.getSpans(start, end, BlockSpan.class)) {
      editable.removeSpan(span);
    }
  }

  /** Sets the type at level over [start, end), replacing the matches there. */
  public void applyMatch(int level, int start, int end, Editable editable, BlockType type) {
    applyRange(start, end, editable);
    editable.setSpan(new BlockSpan(new Match(type, level)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
  }

  /** Called once after a whole selection was handled. */
  public void finish(Editable editable) {
    if (onFinish != null) {
      onFinish.invoke(editable);
    }
  }
}
