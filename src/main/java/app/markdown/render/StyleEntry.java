package app.markdown.render;

/** One entry of the render style stack: the block, its text defaults and its depth. */
public final class StyleEntry {
    public final BlockType blockType;
    public final TextDefaults blockStyle;
    public final int depth;

    public StyleEntry(BlockType blockType, TextDefaults blockStyle, int depth) {
        this.blockType = blockType;
        this.blockStyle = blockStyle;
        this.depth = depth;
    }
}
