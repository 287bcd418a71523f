package app.insertion

import ui.modifier.ModifierAction

/** A modifier element type that ActionTransform picks out of a chain. */
interface TargetKind : ModifierAction
