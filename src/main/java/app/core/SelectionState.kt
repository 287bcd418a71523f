package app.core

/** The index of the selected item: Compose's selection state (its stand-in state.SelectionState), under the name its callers use. */
typealias SelectionState = state.SelectionState
