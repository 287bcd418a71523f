// Stand-in for react-native-enriched-markdown's context menu item kinds.
package menu

enum class MenuItemKind { COPY, DOCUMENT }
