/*
 * Checks how PlaylistTimeline maps a two-period manifest onto period and window positions. The
 * fake segment index makes every segment 2 s long, so the live test can predict where the default
 * position snaps. manifest(dynamic) builds either a live form or a static 60 s form, and the unset
 * marker fills whichever of the two time fields that form does not use.
 */
package app.playback

import manifest.AdaptationSet
import manifest.DashManifest
import manifest.Representation
import media.LiveConfiguration
import media.MediaItem
import media.Period
import media.Window
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistTimelineTest {
    /**
     * Marker for a time with no value, passed where a manifest form has no figure to give.
     */
    private val unset = -9223372036854775807L

    /** Segments of 2 s: segment n starts at n * 2 s. */
    private val segments = object : DashSegmentIndex {
        override fun getSegmentCount(periodDurationUs: Long) = 10L
        // Rounds up to the next boundary: 10.5 s gives (10,500,000 + 1,999,999) / 2,000,000 = 6,
        // and segment 6 starts at 12 s.
        override fun getSegmentNum(timeUs: Long, periodDurationUs: Long) = (timeUs + 1_999_999) / 2_000_000
        override fun getTimeUs(segmentNum: Long) = segmentNum * 2_000_000
    }

    private fun manifest(dynamic: Boolean) = DashManifest(
        dynamic, if (dynamic) 1000L else unset, if (dynamic) unset else 60_000L,
        listOf(
            manifest.Period("a", 0, listOf(AdaptationSet(2, listOf(Representation(segments))))),
            manifest.Period("b", 30_000, listOf(AdaptationSet(1, emptyList()))),
        ),
    )

    @Test
    fun periodsAreNumberedFromTheFirstPeriodIndexAndPlacedInTheWindow() {
        // First period index 3 gives period 1 the uid 4; the 5 s window offset puts period b,
        // which starts 30 s into the manifest, 25 s into the window.
        val timeline = PlaylistTimeline(0, 60_000_000, 0, 3, 5_000_000, 60_000_000, 0, manifest(false), MediaItem(), null)

        val period = timeline.getPeriod(1, Period(), true)
        assertEquals("b", period.id)
        assertEquals(4, period.uid)
        assertEquals(25_000_000L, period.positionInWindowUs)
        // b runs from 30 s to the end of the 60 s manifest, so it lasts 30 s.
        assertEquals(30_000_000L, period.durationUs)
        assertEquals(4, timeline.getUidOfPeriod(1))
        assertEquals(1, timeline.getIndexOfPeriod(4))
        // Only an Int uid is matched: the string "4" and the uid 5, which belongs to no period,
        // both give -1.
        assertEquals(-1, timeline.getIndexOfPeriod("4"))
        assertEquals(-1, timeline.getIndexOfPeriod(5))
    }

    @Test
    fun liveWindowDefaultPositionSnapsToTheNextVideoSegment() {
        // Period offset 10 s, default position 0.5 s in: 10.5 s into the first period snaps to the 12 s segment.
        val timeline = PlaylistTimeline(0, 20_000_000, 0, 0, 10_000_000, 20_000_000, 500_000, manifest(true), MediaItem(), LiveConfiguration())
        val window = timeline.getWindow(0, Window(), 0)
        assertEquals(true, window.isDynamic)
        // The position is reported relative to the window: the 12 s segment minus the 10 s offset
        // leaves 2 s.
        assertEquals(2_000_000L, window.defaultPositionUs)

        // A projection beyond the window's end leaves the position unset.
        assertEquals(unset, timeline.getWindow(0, Window(), 30_000_000).defaultPositionUs)
    }
}
