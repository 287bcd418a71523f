// Stand-in for react-native-enriched-markdown's container spec (obfuscated): b is the container's text style.
package Wk

class o(@JvmField val b: Any?)
