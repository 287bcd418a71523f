// Stand-in for Glance's Emittable: one element a widget emits (text, image, column, ...), with its modifier and attributes, so that a run can read what the widget shows.
package glance

open class Emittable(val type: String) : E2.g_2 {
    var modifier: E2.l_2 = E2.j_2.a

    override fun a(): E2.l_2 = modifier

    override fun b(modifier: E2.l_2) {
        this.modifier = modifier
    }

    val attributes = LinkedHashMap<String, Any?>()

    operator fun get(name: String): Any? = attributes[name]

    /** The click action on this element's modifier, if any. */
    val clickAction: Any? get() = modifier.elements.filterIsInstance<F2.b_2>().firstOrNull()?.action

    override fun toString(): String = "$type$attributes"
}
