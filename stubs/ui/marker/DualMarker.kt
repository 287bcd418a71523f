// Stand-in for a Glance modifier element type that marks an action on a view.
package ui.marker

import ui.modifier.ModifierAction

interface DualMarker : ModifierAction
