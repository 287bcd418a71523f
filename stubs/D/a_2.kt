// Stand-in for a Compose UI/Material3 internal used only by lambda kinds that nothing in the app creates (plain).
package D

class a_2(@JvmField val value: Any?, @JvmField val padding: Any?, @JvmField val color: Any?, @JvmField val kind: Int)
