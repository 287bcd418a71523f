package app.text

/** Options and labels for the text-selection menu. */
data class SelectionMenuConfig(
    val copyAsMarkdown: Boolean = true,
    val copyImageUrl: Boolean = true,
    val copyLabel: String = "",
    val copyAsMarkdownLabel: String = "",
    val copyImageUrlLabel: String = "",
    val copyImageUrlsLabel: String = "",
    val copyImageUrlPluralTemplates: List<String> = emptyList(),
)
