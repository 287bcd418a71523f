// Stand-in for a second Glance modifier element type (a layout element).
package ui.layout

import ui.modifier.ModifierAction

interface SubtypeTwo : ModifierAction
