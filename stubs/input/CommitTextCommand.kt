// Stand-in for Compose's CommitTextCommand.
package input

data class CommitTextCommand(val text: String, val newCursorPosition: Int) : EditCommand
