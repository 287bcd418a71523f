// Stand-in for expo-ui's composable scope (obfuscated): b layout scope, c context, d event dispatcher.
package mi

class q_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)
