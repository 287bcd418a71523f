// Stand-in for a Compose lazy-layout item key (plain value).
package material

data class ItemKey(val value: Any?)
