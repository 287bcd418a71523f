/*
 * Mutable state shared while rendering markdown: a stack of block style entries, deferred and
 * pending span collections, and counters for quote, list, paragraph, line and nesting positions.
 */
package app.markdown.render;

import java.util.ArrayList;


public final class RenderState {
    public final ak.k_2 styleStack = new ak.k_2();
    public final ArrayList deferredSpans = new ArrayList();
    public final ak.k_2 pendingSpans = new ak.k_2();
    public int quoteDepth;
    public TargetKind listType;
    public int listDepth;
    public int paragraphIndex;
    public int lineCount;
    public int nestingLevel;

    public RenderState() {
        BlockType blockType = BlockType.PARAGRAPH;
    }

    /**
     * Removing only when non-empty makes popping an empty stack a harmless no-op instead of an
     * exception.
     */
    public final void popStyle() {
        ak.k_2 styleStack = this.styleStack;
        if (!styleStack.isEmpty()) {
            styleStack.removeLast();
        }
        StyleEntry styleEntry = (StyleEntry) styleStack.B();
        if (styleEntry != null) {
            return;
        }
        BlockType blockType = BlockType.PARAGRAPH;
    }

    public final void pushStyle(BlockType blockType, TextStyle textStyle, int depth) {
        // Reads size, family, weight and color from textStyle at push time into a new
        // TextDefaults, tagged with the block type and depth.
        this.styleStack.addLast(new StyleEntry(blockType, new TextDefaults(textStyle.getTextSize(), textStyle.getFontFamily(), textStyle.getFontWeight(), textStyle.getColor()), depth));
    }

    public final TextDefaults currentBlockStyle() {
        StyleEntry styleEntry = (StyleEntry) this.styleStack.B();
        TextDefaults textDefaults = styleEntry != null ? styleEntry.blockStyle : null;
        if (textDefaults == null) {
            // Raised when B() on the stack gives no entry; inline renderers therefore need a block
            // style pushed before they ask for the current one.
            throw new IllegalStateException("BlockStyle is null. Inline renderers must be used within a block context.");
        }
        return textDefaults;
    }
}
