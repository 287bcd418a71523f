package app.core

/** The index of the selected item. */
class SelectionState(var selectedIndex: Int)
