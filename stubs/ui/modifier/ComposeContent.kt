// Stand-in for Glance's GlanceModifier: an ordered chain of elements; then() appends.
package ui.modifier

data class ComposeContent(val elements: List<ModifierAction> = emptyList()) {
    fun then(action: ModifierAction): ComposeContent = ComposeContent(elements + action)
}
