/*
 * Drives EngagementTracker in three roles: recording engagement against a fake measurement service
 * and timer, computing repeat-mode delays, and looking up a seek table. Each recording test starts
 * from a tracker with last timestamp 10000 and offset 5000, so the clock value passed in sets the
 * measured gaps.
 */
package app.core

import measurement.EngagementTimer
import measurement.MeasurementService
import measurement.SessionTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Holder

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class EngagementTrackerTest {
    private val service = MeasurementService()
    private val timer = EngagementTimer()
    private val tracker = EngagementTracker().apply {
        state = SessionTracker(service)
        delegate = timer
        lastTimestamp = 10000
        offsetMs = 5000
    }

    @Test
    fun recordsEngagementTimeSinceTheLastRecord() {
        // _et is 12500 − 5000 = 7500, measured from offsetMs. Both timestamps then move to 12500,
        // and the timer is rescheduled with a delay of 3600000 ms.
        assertTrue(tracker.recordEngagement(false, false, 12500))
        val (origin, name, params) = service.eventLogger!!.events.single()
        assertEquals("auto" to "_e", origin to name)
        assertEquals(7500L, params.getLong("_et"))
        assertEquals(12500L to 12500L, tracker.lastTimestamp to tracker.offsetMs)
        assertEquals(3600000L, timer.scheduledDelay)
    }

    @Test
    fun dropsExposureUnderOneSecondButKeepsTheVisibleTime() {
        // Only 500 ms have passed since lastTimestamp, so no event is sent and the call returns
        // false. The visible time is still written to preferences, and neither timestamp moves.
        assertFalse(tracker.recordEngagement(false, false, 10500))
        assertTrue(service.eventLogger!!.events.isEmpty())
        assertNotEquals(0L, service.preferences!!.lastVisibleTime.get())
        assertEquals(10000L to 5000L, tracker.lastTimestamp to tracker.offsetMs)
    }

    @Test
    fun suppressedEngagementSendsNothingAndKeepsTheOffset() {
        // With the second flag set, the call succeeds without sending anything; lastTimestamp
        // advances while offsetMs stays at 5000.
        assertTrue(tracker.recordEngagement(false, true, 12500))
        assertTrue(service.eventLogger!!.events.isEmpty())
        assertEquals(12500L to 5000L, tracker.lastTimestamp to tracker.offsetMs)
    }

    @Test
    fun repeatTimingMirrorsOddIterationsOutsideRestart() {
        // lastTimestamp acts as the iteration length here. In Reverse mode, 120 is 20 into odd
        // iteration 1 and mirrors to 100 − 20 = 80, 350 is 50 into odd iteration 3 and mirrors to
        // 50, and a negative time gives 0.
        val timing = EngagementTracker().apply { lastTimestamp = 100; offsetMs = 0; state = RepeatMode.Reverse }
        assertEquals(listOf(80L, 50L, 0L), listOf(120L, 350L, -5L).map(timing::computeDelay))
        timing.state = RepeatMode.Restart
        // Restart never mirrors: 120 gives 120 − 100 = 20.
        assertEquals(20L, timing.computeDelay(120))
    }

    @Test
    fun oggSeekerGivesTheSeekTableFloorOnce() {
        val seeker = EngagementTracker().apply { state = Holder().apply { data = longArrayOf(0, 4096, 8192) } }
        seeker.startSeek(5000)
        // A seek to 5000 picks the table floor 4096, which the first read returns as -(4096 + 2);
        // the next read gives -1.
        assertEquals(-4098L, seeker.read(object : media.InputSource {}))
        assertEquals(-1L, seeker.read(object : media.InputSource {}))
    }
}
