// Stand-in for expo-ui's selection command (obfuscated): b is its key.
package q5

class J_2(@JvmField val b: Any?)
