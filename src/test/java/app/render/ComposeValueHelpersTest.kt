/*
 * Tests date ordering, date-input pattern handling and the dash geometry that ProgressPathState
 * builds. Sizes go in as one Long holding a width float and a height float, built by packed.
 */
package app.render

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeValueHelpersTest {
    /**
     * The raw bits of w go in the high 32 bits and h in the low 32; the mask keeps h's sign bit
     * from spreading into the high half when it is widened.
     */
    private fun packed(w: Float, h: Float) = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun datesOrderByUtcTimeAndTheInputPatternDropsItsDelimiter() {
        // Ordering follows the last argument, the UTC millis, and these two differ by 86,400,000,
        // one day.
        assertTrue(CalendarDate(2024, 1, 1, 1704067200000) < CalendarDate(2024, 1, 2, 1704153600000))
        // Every / is removed, which leaves MMddyyyy.
        assertEquals("MMddyyyy", DateInputFormat("MM/dd/yyyy", '/').patternWithoutDelimiters)
    }

    @Test
    fun progressPathTrimsTheSecondDashAndRotatesAMirroredDashAboutTheCentre() {
        val state = ProgressPathState()
        val line = ok.p_2 { _, _, _, _, _, path -> path.moveTo(0f, 0f); path.lineTo(100f, 0f) }
        val second = ok.o { _, _, _, _, path -> path.moveTo(0f, 0f); path.lineTo(100f, 0f) }
        val capped = Q0.h_2(12f, 0f, 1, 0, 0)
        state.updatePaths(packed(100f, 40f), line, second, false, 0.1f, 0f, 0f, 0f, 4f, capped, capped)
        // The closed path is 200 long: the dash runs from 0.1 * 200 + 16 to 200 - 16, where
        // 16 = 4 (corner) + 6 (cap) * 2 for drawLength 20 and a 12 px cap.
        assertEquals(listOf(36f, 20f, 100f, 20f, 16f, 20f), state.dashSecondPath.contours.single())

        state.updatePaths(packed(100f, 40f), line, second, true, 0.1f, 0f, 0.25f, 0f, 4f, capped, capped)
        // Mirrored: progress 0.25 shifts the dash to 25..35 along y = 20, then turns it 90 degrees
        // about the path's centre (50, 20).
        val dash = state.dashPath.d()
        // The dash lies 15 to 25 left of the centre; turned 90 degrees it stands at x 50 from y 35
        // to 45, rounded to absorb float error.
        assertEquals(listOf(50f, 50f, 35f, 45f), listOf(dash.left, dash.right, dash.top, dash.bottom).map { Math.round(it).toFloat() })

        assertThrows(IllegalArgumentException::class.java) {
            ProgressPathState().updatePaths(9205357640488583168L, line, second, false, 0.1f, 0f, 0f, 0f, 4f, capped, capped)
        }
    }
}
