// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package l0

class i5_2(@JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long)
