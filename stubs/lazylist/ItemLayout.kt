// Stand-in for Compose's lazy-list measured layout: the constraints of the items to prefetch for an index.
package lazylist

class ItemLayout(@JvmField val itemConstraints: (Int) -> Any?)
