// Stand-in for Compose's Placeable: a measured child with its size.
package measure

open class Placeable(val width: Int, val height: Int)
