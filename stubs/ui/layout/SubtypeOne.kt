// Stand-in for one Glance modifier element type (a layout element).
package ui.layout

import ui.modifier.ModifierAction

interface SubtypeOne : ModifierAction
