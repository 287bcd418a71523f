// Stand-in for the Compose runtime's PersistentCompositionLocalMap: the locals provided where it was read.
package r0

class p0_2(@JvmField val entries: List<Pair<Any, Any?>>)
