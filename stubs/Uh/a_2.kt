// Stand-in for Expo JNI function holder (obfuscated): b the function body.
package Uh

class a_2(@JvmField val b: () -> Any?)
