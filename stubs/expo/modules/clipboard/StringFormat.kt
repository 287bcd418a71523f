// Stand-in for expo-clipboard's string format enum.
package expo.modules.clipboard

enum class StringFormat { PLAIN, HTML }
