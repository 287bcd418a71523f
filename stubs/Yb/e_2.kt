// Stand-in for expo-ui's view command (obfuscated): a is the key that changes each time it is sent.
package Yb

class e_2(@JvmField val a: Any?)
