// Stand-in for Compose text input's DeleteSurroundingTextCommand: delete this many chars before and after the cursor.
package editing

data class DeleteAroundCursor(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : input.EditCommand
