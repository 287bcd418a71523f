// Stand-in for a Compose internal map holder (obfuscated; plain).
package E0

class g_2(val map: MutableMap<Any?, Any?>)
