// Stand-in for Glance's GlanceModifier.Element under the name ActionTransform uses: an E2.l_2 (the stand-in does not tell elements from chains).
package ui.modifier

typealias ModifierAction = E2.l_2
