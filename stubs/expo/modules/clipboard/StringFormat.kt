// Stand-in for expo-clipboard's string format enum: each format with the value JS names it by.
package expo.modules.clipboard

enum class StringFormat(val jsValue: String) { PLAIN("plainText"), HTML("html") }
