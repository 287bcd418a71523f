// Stand-in for expo-ui's dialog colour tokens, looked up in the Material theme.
package tokens

enum class ColorToken { CONTAINER, ICON, TITLE, TEXT }
