/*
 * Contract for rendering one parsed markdown AST node into a spannable builder, given two
 * callbacks and the shared render context.
 */
package app.markdown.render;

import android.text.SpannableStringBuilder;

import com.swmansion.enriched.markdown.parser.MarkdownASTNode;

import kotlin.jvm.functions.Function1;
import markdown.RenderContext;

public interface MarkdownNodeRenderer {
    void render(MarkdownASTNode markdownASTNode, SpannableStringBuilder spannableStringBuilder, Function1 primaryCallback, Function1 secondaryCallback, RenderContext renderContext);
}
