package spans;

/** Marker for the spans the markdown editor creates, so they can be found apart from others. */
public interface MarkdownSpan {}
