// Stand-in for Compose's SetSelectionCommand.
package input

data class SetSelectionCommand(val start: Int, val end: Int) : EditCommand
