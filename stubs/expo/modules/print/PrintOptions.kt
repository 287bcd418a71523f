// Stand-in for expo-print's print options record.
package expo.modules.print

data class PrintOptions(val html: String? = null, val width: Int? = null, val height: Int? = null)
