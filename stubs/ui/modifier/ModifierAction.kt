// Stand-in for Glance's GlanceModifier.Element: one element of a modifier chain.
package ui.modifier

interface ModifierAction
