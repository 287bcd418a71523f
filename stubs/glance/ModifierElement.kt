// Stand-in for Glance's plain modifier elements (fillMaxSize, height, padding, ...): a name and a value.
package glance

data class ModifierElement(val name: String, val value: Any? = null) : E2.l_2
