// Stand-in for an Expo options wrapper: c holds the options record.
package cd

class o(@JvmField val c: Any?)
