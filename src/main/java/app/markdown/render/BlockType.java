package app.markdown.render;

/** Kind of the markdown block a style entry belongs to. */
public enum BlockType {
    PARAGRAPH,
    BLOCKQUOTE
}
