// Stand-in for a serialization internal holder (obfuscated; plain).
package Zl

class c_2(val value: Any?)
