// Stand-in for Compose's lazy-list nested-prefetch callback (plain).
package shared

class PrefetchCallback(@JvmField val owner: Any?, @JvmField val counter: Any?, @JvmField val items: List<*>, @JvmField val index: Int, @JvmField val layout: Any?)
