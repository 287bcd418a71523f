// Stand-in for the enriched text editor's inline style kinds.
package style

enum class StyleType { BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, SPOILER, LINK }
