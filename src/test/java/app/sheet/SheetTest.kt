/*
 * Covers detent ordering, value equality of detent specs, QueryComparator's rule that sort keys
 * must include a key ordering, and how the bottom-sheet listeners hand changes to the sheet.
 * QueryComparator's first argument picks what it compares: with 0 it orders detent indexes by
 * height, and with 1 it sorts eval requests by sort keys.
 */
package app.sheet

import app.sheet.core.SheetState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import query.SortKey
import strings.EvalRequest
import strings.FieldRef

@RunWith(RobolectricTestRunner::class)
class SheetTest {
    @Test
    fun detentsOrderByHeightAndSpecsCompareByValue() {
        val detents = listOf(DetentSpec(false, 300f), DetentSpec(false, 100f))
        val comparator = QueryComparator(0, detents)
        // Index 0 holds 300 and index 1 holds 100, so 0 sorts after 1 and sorting reverses the
        // pair.
        assertEquals(1, comparator.compare(0, 1))
        assertEquals(listOf(1, 0), listOf(0, 1).sortedWith(comparator))
        // Data-class equality compares floats by Float.compare, which tells 0 and -0 apart
        // although they are numerically equal.
        assertNotEquals(DetentSpec(true, 0f), DetentSpec(true, -0f))
        assertEquals(
            "RawDetentSpec(value=0.5, kind=HEIGHT, programmatic=true)",
            RawDetentSpec(0.5f, DetentKind.HEIGHT, true).toString(),
        )
    }

    @Test
    fun queryOrderNeedsAKeyOrderingAndUsesDirections() {
        val score = FieldRef("score")
        // Sort keys that never name the key field are refused at construction.
        val error = assertThrows(IllegalArgumentException::class.java) { QueryComparator(1, listOf(SortKey(score, 0))) }
        assertEquals("QueryComparator needs to have a key ordering", error.message)
        val comparator = QueryComparator(1, listOf(SortKey(score, 1), SortKey(FieldRef.KEY, 0)))
        val a = EvalRequest("a", mapOf(score to 5))
        val b = EvalRequest("b", mapOf(score to 5))
        val c = EvalRequest("c", mapOf(score to 9))
        // Score sorts high first, so c with 9 leads; a and b tie at 5 and the key field then puts
        // a before b.
        assertEquals(listOf(c, a, b), listOf(a, b, c).sortedWith(comparator))
    }

    /** The bottom sheet calls its listeners; each hands the change on to the sheet. */
    @Test
    fun listenersDriveTheSheet() {
        val sheet = SpanList()
        SheetOffsetListener(sheet).onSlide(0.4f)
        SheetStateListener(sheet, 2, true).onStateChanged(SheetState.EXPANDED, false, 0f, 0f)
        // The slide becomes exactly one offset update.
        assertEquals(1, sheet.offsetUpdates)
        // The state listener passes its constructor values, 2 and true, along with the false given
        // with the state change.
        assertEquals(listOf(Triple(2, true, false)), sheet.appliedDetents)
    }
}
