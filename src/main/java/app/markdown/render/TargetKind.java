package app.markdown.render;

/** Kind of the list being rendered. */
public enum TargetKind {
    ORDERED,
    UNORDERED
}
