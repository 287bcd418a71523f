/*
 * Builds TextSelectionManager over a real StaticLayout, wrapped in TextLayout and LayoutProxy,
 * with an identity offset map and a new HorizontalCache. It then checks the edit commands produced
 * for deletion and the packed selection after left word moves. The manager helper is the single
 * entry point, so each assertion starts from fresh state.
 */
package app.dispatch4

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import editing.DeleteAroundCursor
import input.CommitTextCommand
import input.EditCommand
import input.FieldValue
import input.OffsetMap
import input.SetSelectionCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import richtext.AnnotatedText
import richtext.TextLayout
import richtext.TextRanges
import textfield.LayoutProxy

@RunWith(RobolectricTestRunner::class)
class TextSelectionManagerTest {
    private fun manager(text: String, start: Int, end: Int): TextSelectionManager {
        // The 1000 px width keeps these short strings on one line.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(), 1000).setAlignment(Layout.Alignment.ALIGN_NORMAL).build()
        return TextSelectionManager(FieldValue(AnnotatedText(text), TextRanges.pack(start, end)), OffsetMap.Identity, LayoutProxy(TextLayout(layout)), HorizontalCache())
    }

    @Test
    fun aSelectionIsDeletedToItsStartAndACaretDefersToTheCommand() {
        // With a range selected, the passed function is not used: the range 3..7 is replaced with
        // empty text and the caret lands at 3.
        assertEquals(listOf(CommitTextCommand("", 0), SetSelectionCommand(3, 3)), manager("abcdefgh", 3, 7).getSelectionSpans { null })
        @Suppress("UNCHECKED_CAST")
        val deleteBefore = updates.support.UpdatesDatabaseAction(15) as (TextSelectionManager) -> EditCommand?
        assertEquals(listOf(DeleteAroundCursor(1, 0)), manager("abcdefgh", 7, 7).getSelectionSpans(deleteBefore))
        // With a caret, the result comes from the passed function: at offset 7 it deletes one
        // character before the cursor, and at offset 0 it gives null.
        assertEquals(null, manager("abcdefgh", 0, 0).getSelectionSpans(deleteBefore))
    }

    @Test
    fun bothMoveLeftCommandsMoveLeftInLeftToRightText() {
        val byWord = manager("abc def", 5, 5).apply { moveLeftByWord() }
        val directional = manager("abc def", 5, 5).apply { moveWordLeftDirectional() }
        assertEquals(TextRanges.pack(4, 4), byWord.selection)
        assertEquals(TextRanges.pack(4, 4), directional.selection)
        // In right-to-left Hebrew text, moving left from 2 goes forward to offset 3, the end of
        // the first word.
        val rtl = manager("\u05d0\u05d1\u05d2 \u05d3\u05d4", 2, 2).apply { moveLeftByWord() }
        assertEquals(TextRanges.pack(3, 3), rtl.selection)
    }
}
