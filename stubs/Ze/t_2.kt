// Stand-in for react-native-screens' event binding (obfuscated): view id a, React context b, event dispatcher c.
package Ze

class t_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?)
