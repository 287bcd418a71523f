/*
 * Runs one of several start-up and periodic maintenance jobs on the calling thread, picked by the
 * taskId given at construction, so one Runnable class can be posted for many purposes. The jobs
 * read and update static state held elsewhere: the registered idle handler in IdleTask.current,
 * frame counters and pending adjustments in FrameRateMonitor, timed entries in
 * ImageCache.activeEntries and the view list in LayoutView.activeViews. Tasks 4 and 5 post
 * follow-up work through FrameRateMonitor.handler, 2 and 10 seconds later.
 */
package runtime.startup

import netobserver.ObserverFlag
import tracing.TraceLogger
import initsupport.TraceSection
import initsupport.TraceWriter
import imagecache.CacheEntry
import imagecache.CacheItem
import imagecache.FrameRateMonitor
import imagecache.ImageCache
import uistate.MetricKey
import app.editor.FocusableField
import focus.FocusHolder
import appcontext.AppContext
import internal.J.N_2
import platformview.LayoutDebug
import platformview.LayoutTask
import platformview.LayoutView
import expo.modules.taskManager.TaskService
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.runtime.ReactHostImpl
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.widget.EditText
import org.chromium.net.NetworkChangeNotifier
import org.chromium.net.impl.CronetLibraryLoader
import java.util.Date
import java.util.LinkedHashMap

/**
 * taskId is fixed for the object's life, so an instance always runs the same branch of run().
 */
class StartupTask(@JvmField val taskId: Int) : Runnable {

    /**
     * Discards its first argument and keeps only taskId.
     */
    constructor(ignored: Any?, taskId: Int) : this(taskId)

    override fun run() {
        when (taskId) {
            0 -> {
                // Add or remove the idle handler depending on the native flag
                val enabled = N_2.MnfJQqTB()
                // IdleTask.current tracks the one handler this code has registered, so repeated
                // runs neither add a second handler nor remove one that was never added.
                val existing = IdleTask.current
                if (existing == null && enabled) {
                    val handler = IdleTask()
                    IdleTask.current = handler
                    // Looper.myQueue() uses the calling thread's Looper, so this task has to run
                    // on a thread that has one.
                    Looper.myQueue().addIdleHandler(handler)
                } else if (existing != null && !enabled) {
                    Looper.myQueue().removeIdleHandler(existing)
                    IdleTask.current = null
                }
            }
            1 -> { /* no-op */ }
            2 -> throw NullPointerException()
            3 -> {
                val initialized = CronetLibraryLoader.a
                // Trace sections nest per thread: each beginSection here is matched by a
                // Trace.endSection in a finally, innermost first, so the sections stay balanced
                // even when a call inside throws.
                TraceLogger.beginSection("CronetLibraryLoader#initializeOnInitThread")
                try {
                    TraceWriter.install(AppContext.value, TraceSection.DEFAULT)
                    CronetLibraryLoader.g.open()
                    NetworkChangeNotifier.init()
                    val flag = ObserverFlag(4, false)
                    NetworkChangeNotifier.f.d(true, flag, false)

                    // Wait for library load
                    val libraryLoaded = CronetLibraryLoader.b()
                    // This inner section covers only the blocking call below, which keeps waiting
                    // time apart from the work timed by the outer section.
                    TraceLogger.beginSection("CronetLibraryLoader#initializeOnInitThread waiting on library load")
                    try {
                        CronetLibraryLoader.f.block()
                    } finally {
                        Trace.endSection()
                    }

                    // Native init
                    TraceLogger.beginSection("CronetLibraryLoader#ensureInitialized calling cronetInitOnInitThread")
                    try {
                        N_2.MROCxiBo(libraryLoaded)
                    } finally {
                        Trace.endSection()
                    }
                } finally {
                    Trace.endSection()
                }
            }
            4 -> {
                // Turn the counters collected since the last run into positive or negative adjustments
                val pending = FrameRateMonitor.pendingAdjustments
                // getAndSet(0) reads and resets each counter in one step, so frames counted by
                // other threads during this run fall into the next period instead of being lost.
                val good = FrameRateMonitor.goodFrames.getAndSet(0).toFloat()
                val slow = FrameRateMonitor.slowFrames.getAndSet(0).toFloat()
                val dropped = FrameRateMonitor.droppedFrames.getAndSet(0).toFloat()
                val total = good + slow + dropped
                if (total > 0.0f) {
                    val goodShare = good / total
                    // The period is bad if more than 25% of frames were slow or more than 10%
                    // dropped, and then every pending adjustment is applied negated; otherwise
                    // adjustments apply only when over 98% were good. For 99 good, 1 slow, 0
                    // dropped the good share is 0.99, so they apply as stored; for 90, 5, 5 the
                    // good share 0.9 applies nothing, yet the map is still cleared.
                    if (!(slow / total > 0.25f) && !(dropped / total > 0.1f)) {
                        if (goodShare > 0.98f) {
                            for (entry in pending.entries) {
                                FrameRateMonitor.adjust(entry.key as MetricKey, (entry.value as Number).toInt())
                            }
                        }
                    } else {
                        for (entry in pending.entries) {
                            FrameRateMonitor.adjust(entry.key as MetricKey, -(entry.value as Number).toInt())
                        }
                    }
                    // Clearing happens only when frames were counted; with a total of 0 the
                    // pending adjustments carry over to the next run.
                    pending.clear()
                }
                (FrameRateMonitor.handler.value as Handler).postDelayed(FrameRateMonitor.statsTask, 2000L)
            }
            5 -> {
                // Drop entries whose timestamp is more than ten seconds old
                val cutoff = Date(System.currentTimeMillis() - 10000L)
                val cache = ImageCache.activeEntries
                synchronized(cache) {
                    // Collect stale entries
                    val stale = LinkedHashMap<Any?, CacheEntry>()
                    // Stale entries are copied out first and removed in the second loop, so cache
                    // is not changed while cache.entries is being iterated. The comparison is
                    // strict, so an entry stamped exactly at the cutoff stays.
                    for (entry in cache.entries) {
                        if ((entry.value as CacheEntry).timestamp < cutoff) {
                            stale[entry.key] = entry.value as CacheEntry
                        }
                    }
                    for (entry in stale) {
                        // Close all resources in this entry
                        val owner = entry.value.owner
                        for (item in owner.items.values) {
                            (item as CacheItem).resource.close()
                        }
                        // After its resources are closed, the owner's item map is emptied and its
                        // generation set to -1 before the entry leaves activeEntries, all while
                        // the cache lock is held.
                        owner.items.clear()
                        owner.generation = -1
                        ImageCache.activeEntries.remove(entry.key)
                    }
                }
                // Post the cleanup task after ten seconds
                (FrameRateMonitor.handler.value as Handler).postDelayed(FrameRateMonitor.cleanupTask, 10000L)
            }
            6 -> {
                // Focus restore
                val ref = FocusHolder.focusedView
                if (ref != null) {
                    // The referent must be an EditText or null; null means nothing is focused, and
                    // any other type makes the cast throw.
                    val view = ref.get() as EditText?
                    if (view != null) {
                        if (view is FocusableField) {
                            // FocusableField views use their own refocus() instead of the plain
                            // requestFocus() used for other EditTexts.
                            view.refocus()
                        } else {
                            view.requestFocus()
                        }
                    }
                }
            }
            7 -> throw NullPointerException()
            8 -> {
                TaskService.f()
            }
            9 -> {
                // Refresh showLayoutBounds on every registered view
                val childList = LayoutView.activeViews
                // Holding the list's lock keeps its items fixed during the loop; count is read
                // once, before iterating.
                synchronized(childList) {
                    // Below API 30 the bounds flag is recomputed per view and a LayoutTask with
                    // code 2 is posted only when the value changed; from API 30 a LayoutTask with
                    // code 3 is posted for every view without checking.
                    if (Build.VERSION.SDK_INT < 30) {
                        val children = childList.items
                        val count = childList.size
                        for (i in 0 until count) {
                            val child = children.get(i) as LayoutView
                            val prev = child.showLayoutBounds
                            val debugCheck = LayoutView.reflectedClass
                            child.showLayoutBounds = LayoutDebug.shouldShowBounds()
                            if (prev != child.showLayoutBounds) {
                                child.post(LayoutTask(child, 2))
                            }
                        }
                    } else {
                        val children = childList.items
                        val count = childList.size
                        for (i in 0 until count) {
                            val child = children.get(i) as LayoutView
                            child.post(LayoutTask(child, 3))
                        }
                    }
                }
            }
            10 -> {
                val bridge = ReactHostImpl.y
                // Logs the bridgeless loading end marker through React Native's ReactMarker, with
                // 1 as its int argument.
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, 1)
            }
            11 -> { /* no-op */ }
            else -> {
                val receiverField = AlarmManagerSchedulerBroadcastReceiver.a
            }
        }
    }
}
