package app.border

/**
 * Result of filtering streamed markdown.
 */
data class StreamingFilterResult(
    val markdown: String,

    /** Whether the markdown ends inside a code fence that has not been closed. */
    val endsInsideOpenCodeFence: Boolean,
)
