// Stand-in for Glance's GlanceModifier under the name ActionTransform uses: the same type as E2.l_2.
package ui.modifier

typealias ComposeContent = E2.l_2
