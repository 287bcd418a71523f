package markdown2;

import java.util.List;

import markdown.MarkdownNode;
import markdown.RenderContext;

/**
 * Supplies the spans used when rendering a {@link MarkdownNode}.
 */
public interface SpanSource {
  boolean isInline();

  String render(MarkdownNode child);

  List getSpans();

  /**
   * Returns a raw List, so callers must cast each span they take from it.
   */
  List createSpans(MarkdownNode node, RenderContext renderContext);
}
