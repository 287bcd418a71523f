/*
 * Runs the startup tasks against the shared static state of the frame-rate monitor and the image
 * cache. Kind 4 judges one window of good, slow and dropped frame counts. Depending on that window
 * it applies, reverts or drops each pending adjustment, always clears the queue, and posts itself
 * again on the main looper. Kind 5 closes and removes cache entries older than ten seconds.
 */
package runtime.startup

import android.os.Looper
import imagecache.CacheEntry
import imagecache.CacheItem
import imagecache.FrameRateMonitor
import imagecache.ImageCache
import java.io.Closeable
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uistate.MetricKey

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartupTaskTest {
    @Before
    fun reset() {
        // These maps are static and shared across tests, so they are cleared before each one.
        FrameRateMonitor.pendingAdjustments.clear()
        ImageCache.activeEntries.clear()
    }

    /**
     * Queues an adjustment of 5 for the key, runs one tuning pass, and returns the key's value
     * after the pass.
     */
    private fun window(good: Int, slow: Int, dropped: Int, key: MetricKey): Int {
        FrameRateMonitor.goodFrames.set(good)
        FrameRateMonitor.slowFrames.set(slow)
        FrameRateMonitor.droppedFrames.set(dropped)
        FrameRateMonitor.pendingAdjustments[key] = 5
        StartupTask(4).run()
        assertTrue(FrameRateMonitor.pendingAdjustments.isEmpty())
        return key.value
    }

    @Test
    fun frameRateTuningAppliesRevertsOrDropsPendingAdjustmentsAndReposts() {
        // 99 good frames and 1 slow frame: the adjustment is applied, 10 + 5 = 15.
        assertEquals(15, window(99, 1, 0, MetricKey(10)))
        // 30 slow frames out of 100: the adjustment is reverted, 10 − 5 = 5.
        assertEquals(5, window(70, 30, 0, MetricKey(10)))
        // With one dropped frame the adjustment is discarded and the value stays at 10.
        assertEquals(10, window(97, 2, 1, MetricKey(10)))

        val key = MetricKey(10)
        FrameRateMonitor.pendingAdjustments[key] = 5
        FrameRateMonitor.goodFrames.set(100)
        // Idling the looper for 2 seconds runs the pass that the earlier runs reposted, and that
        // pass applies the new pending adjustment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(15, key.value)
    }

    @Test
    fun cacheEvictionClosesAndRemovesEntriesOlderThanTenSeconds() {
        var closed = 0
        // Twenty seconds old, so past the ten-second limit.
        val stale = CacheEntry(Date(System.currentTimeMillis() - 20_000), CacheEntry.Owner())
        stale.owner.items["a"] = CacheItem(Closeable { closed++ })
        val fresh = CacheEntry(Date(), CacheEntry.Owner())
        fresh.owner.items["b"] = CacheItem(Closeable { closed += 10 })
        ImageCache.activeEntries["old"] = stale
        ImageCache.activeEntries["new"] = fresh

        StartupTask(5).run()

        // Only the stale entry's closeable ran; the fresh one would have added 10.
        assertEquals(1, closed)
        assertEquals(setOf("new"), ImageCache.activeEntries.keys)
        // An evicted owner has its generation set to −1 and its items emptied.
        assertEquals(-1, stale.owner.generation)
        assertTrue(stale.owner.items.isEmpty())
    }
}
