// Stand-in for Glance's GlanceModifier: a chain of modifier elements.
package E2

interface l_2 {
    val elements: List<l_2> get() = listOf(this)

    /** then */
    fun d(other: l_2): l_2 = glance.ModifierChain(elements + other.elements)

    /** then, as ActionTransform (ui.modifier.ComposeContent) names it. */
    fun then(other: l_2): l_2 = d(other)

    /** any: whether [element] is in the chain. */
    fun c(element: Any?): Boolean = elements.contains(element)

    /** foldIn */
    fun a(initial: Any?, operation: Function2<Any?, l_2, Any?>): Any? = elements.fold(initial) { acc, e -> operation.invoke(acc, e) }
}
