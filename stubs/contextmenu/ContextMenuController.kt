// Stand-in for react-native-enriched's context menu controller: the editor, the menu config, the enabled styles and the custom items.
package contextmenu

import style.StyleType

class ContextMenuController(
    val editText: EnrichedEditText,
    val config: Config,
    val styleOptions: StyleOptions,
    val customItems: List<String>,
) {
    class Config(
        val formatMenuEnabled: Boolean,
        val formatMenuTitle: String,
        val copyMarkdownEnabled: Boolean,
        val copyMarkdownTitle: String,
    )

    class StyleOptions(
        val boldEnabled: Boolean = true,
        val italicEnabled: Boolean = true,
        val underlineEnabled: Boolean = true,
        val strikethroughEnabled: Boolean = true,
        val spoilerEnabled: Boolean = true,
        val linkEnabled: Boolean = true,
    )

    companion object {
        /** The format submenu's styles, in order, with their labels. */
        val styleItems: List<Pair<StyleType, (StyleOptions) -> String>> = listOf(
            StyleType.BOLD to { _ -> "Bold" },
            StyleType.ITALIC to { _ -> "Italic" },
            StyleType.UNDERLINE to { _ -> "Underline" },
            StyleType.STRIKETHROUGH to { _ -> "Strikethrough" },
            StyleType.SPOILER to { _ -> "Spoiler" },
            StyleType.LINK to { _ -> "Link" },
        )
    }
}
