package app.insertion

import ui.modifier.ComposeContent

/** A modifier chain split in two by ActionTransform kind 14: matched elements and the rest. */
data class ModifierSplit(val matched: ComposeContent, val remaining: ComposeContent)
