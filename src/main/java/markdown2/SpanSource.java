package markdown2;

import java.util.List;

import textstyle.BlockRange;
import textstyle.TextStyle;

/**
 * Supplies the prefix and spans of one markdown block.
 */
public interface SpanSource {
  boolean isEnabled();

  String getPrefix(BlockRange blockRange);

  List getSpanClasses();

  /**
   * Returns a raw List, so callers must cast each span they take from it.
   */
  List createBlockSpans(BlockRange blockRange, TextStyle textStyle);
}
