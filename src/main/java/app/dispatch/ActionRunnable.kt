/*
 * Runs one of many small deferred actions, chosen by an integer code, and throws nothing away
 * between runs: each run casts target and argument to the types that code expects and performs a
 * single step. The steps include storing a crash user id, persisting non-fatal errors, handing
 * video sizes and surfaces to players, refreshing proxy settings, removing splash views, emitting
 * keyboard events and forwarding values to sinks. The caller must pair each code with matching
 * types, since a mismatch surfaces as a ClassCastException only when run executes. Any code not
 * matched earlier, including negative ones, takes the final status-bar branch.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextWatcher
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.ViewGroup
import android.widget.EditText
import android.window.SplashScreenView

import androidx.core.view.i0_2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.google.firebase.perf.metrics.AppStartTrace
import com.reactnativegooglesignin.RNGoogleSigninModule

import expo.modules.adapters.react.apploader.RNHeadlessAppLoader

import io.invertase.firebase.analytics.NativeRNFBTurboAnalytics

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference

import org.chromium.base.TraceEvent
import org.chromium.net.ProxyChangeListener

import app.core.HashCombiner
import appcontext.ContextHolder
import crash.CrashController
import crash.CrashReporter
import channels.ChannelHandler
import common.MediaUtil
import q.ProxyHandler
import delivery.DeliveryContext
import delivery.DeliveryRuntime
import emitters.EventEmitter
import format.VideoSize
import holders.SparseTarget
import host.PlayerHost
import keyboard.KeyboardAnimationCallback
import loader.LoaderTarget
import logging.LogTags
import messages.Message
import model.StateEvent
import observers.EventObserver
import perfdata.AppState
import perfdata.Metric
import perfdata.MetricBuilder
import playback.PlaybackDelegate
import playback.PlayerCallback
import player.DecoderStats
import player.PlayerListener
import player.RenderUpdate
import player.SizeChangedEvent
import prefs.PrefsHolder
import priority.Priority
import proxy.GatedExecutor
import proxy.ProxyConfig
import proxy.ProxyReceiver
import records.Record
import registry.ObserverRegistry
import sender.EventSender
import sinks.UpdateSink
import snapshots.Snapshot
import source.PeriodId
import sparse.SparseDispatch
import splash.SplashController
import statusbar.StatusBarHelper
import store.EventMetadata
import store.KeyValueStore
import store.Sanitizer
import surface.SurfaceTextureHolder
import sync.CompletionSignal
import tasks.IndexedTask
import tasks.Operation
import tasks.OperationBatch
import tasks.OperationEntry
import transitions.KeyboardTransitionEvent
import updates.StateUpdater
import userdata.MetadataStore
import workers.WorkerPool

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with [argument].
 */
class ActionRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Shortcut for code 2: records the given Throwable as a non-fatal event on the reporter's
     * controller.
     */
    constructor(core: CrashReporter, error: Throwable) : this(2, core, error)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Branches share no state; each reads only its own target and argument, so the same
        // instance gives the same kind of work every time it runs.
        when (kind) {
            0 -> (target as CrashController).closeSessions(argument as String, false)
            1 -> {
                val o = target as CrashReporter
                val str = argument as String?
                val metadata = o.controller.metadata
                // Sanitizer.truncate is given a limit of 1024 before comparing, so the stored
                // value and the comparison both use the shortened form.
                val sanitized: String? = Sanitizer.truncate(1024, str)
                val reference = metadata.userIdRef as AtomicMarkableReference<String?>
                // Holding the reference's monitor makes the read, compare and set one step with
                // respect to other code that locks the same reference.
                synchronized(reference) {
                    val current = (metadata.userIdRef as AtomicMarkableReference<String?>).reference
                    // A null new value equals a null stored value; for example, a stored "abc" and
                    // a new "abc" return early without scheduling the background task.
                    var unchanged = false
                    if (sanitized == null) {
                        if (current == null) {
                            unchanged = true
                        }
                    } else {
                        unchanged = sanitized.equals(current)
                    }
                    // Nothing to persist when the value did not change.
                    if (unchanged) {
                        return
                    }
                    (metadata.userIdRef as AtomicMarkableReference<String?>).set(sanitized, true)
                }
                (metadata.executors as WorkerPool).background.submit(IndexedTask(metadata, 5))
            }
            // Custom keys are an empty map, so the event carries only session, time and the
            // Throwable.
            2 -> {
                val target = target as CrashReporter
                val argument = argument as Throwable
                val map = Collections.emptyMap<String, String>()
                val controller = target.controller
                // Thread and time are taken when run executes, not when this runnable was built,
                // so a queued runnable is stamped with its execution time.
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val handler = controller.crashHandler
                // Non-fatal events are skipped while a crash is being handled.
                if (handler == null || !handler.isHandling.get()) {
                    // Integer division drops the milliseconds; for example, 5999 ms becomes 5 s.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = controller.currentSessionId()
                    // Without an open session the event is not kept anywhere; only a warning is
                    // logged.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.", null
                        )
                    } else {
                        val eventMetadata = EventMetadata(sessionId, timestampSeconds, map)
                        val coordinator = controller.reportingCoordinator
                        val message = "Persisting non-fatal event for session " + sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The event is written with the type "error" and a false final flag.
                        coordinator.persistEvent(argument, thread, "error", eventMetadata, false)
                    }
                }
            }
            3 -> {
                val runner = target as Runnable
                val sessionId = argument as CompletionSignal
                // The finally block signals completion even if the runner throws, so whatever
                // waits on the signal is released either way.
                try {
                    runner.run()
                } finally {
                    sessionId.signal()
                }
            }
            4 -> {
                val batch = target as OperationBatch
                val container = argument as ViewGroup
                // Entries whose owner has no view are skipped; the rest are applied with their
                // target state into the given container.
                for (item in batch.entries as ArrayList<OperationEntry>) {
                    val operation = item.operation as Operation
                    val view = operation.owner.view
                    if (view != null) {
                        HashCombiner.apply(operation.targetState, view, container)
                    }
                }
            }
            5 -> {
                val metadata = target as MetadataStore
                val entries = argument as List<Any?>
                (metadata.keyStore as KeyValueStore).writeEntries(metadata.sessionId as String, entries)
            }
            6 -> RNGoogleSigninModule.a(target as RNGoogleSigninModule, argument as Activity)
            7 -> {
                val playerHost = target as PlayerHost
                val size = argument as VideoSize
                (playerHost.delegate as PlaybackDelegate).sizeListener.onVideoSizeChanged(size)
            }
            8 -> {
                val callback = target as PlayerCallback
                val update = argument as RenderUpdate
                // The listener's player render state is updated in place with the given update.
                val listener = callback.listener
                val tag = MediaUtil.TAG
                StateUpdater.update(listener.player.renderState, update)
            }
            9 -> {
                val callback = target as PlayerCallback
                val size = argument as VideoSize
                val listener = callback.listener
                val tag = MediaUtil.TAG
                val player = listener.player
                // The size is stored on the player before listeners are sent event 25, so a
                // listener that reads player.videoSize sees the new value.
                player.videoSize = size
                player.listeners.send(25, SizeChangedEvent(size))
            }
            10 -> {
                val callback = target as PlayerCallback
                val stats = argument as DecoderStats
                synchronized(stats) {}
                val listener = callback.listener
                val tag = MediaUtil.TAG
                val collector = listener.player.analytics
                // The event time is computed for the period the queue tracker reports as current,
                // then dispatched under id 1020.
                val eventTime = collector.eventTimeFor(collector.queueTracker.current as PeriodId)
                collector.dispatch(eventTime, 1020, com.google.firebase.messaging.r_2(eventTime, stats, 27))
            }
            11 -> {
                val executor = target as GatedExecutor
                val task = argument as Runnable
                // The flag is checked at run time, so a task queued while active but run after
                // deactivation is dropped without notice.
                if (executor.active) {
                    task.run()
                }
            }
            12 -> {
                val proxyChangeListener = target as ProxyChangeListener
                val invalidProxyConfiguration = argument as Intent
                val event = TraceEvent.e("ProxyChangeListener#getProxyConfig")
                // Using the trace event in use closes it when the block ends, whether it returns
                // or throws.
                val config: ProxyConfig? = event.use {
                    val fromManager = ProxyConfig.fromProxyInfo(
                        (ContextHolder.applicationContext.getSystemService("connectivity") as ConnectivityManager)
                            .defaultProxy
                    )
                    // No proxy from the connectivity manager means a direct connection.
                    if (fromManager == null) {
                        ProxyConfig.DIRECT
                    } else if (Build.VERSION.SDK_INT >= 29 && fromManager.host.equals("localhost")
                        && fromManager.port == -1
                    ) {
                        // The connectivity manager reports a local proxy without a port; take it from the intent.
                        val fromIntent = ProxyChangeListener.a(invalidProxyConfiguration)
                        val logTag = LogTags.tag("ProxyChangeListener")
                        Log.i(
                            logTag,
                            "configFromConnectivityManager = " + fromManager
                                + ", configFromIntent = " + fromIntent
                        )
                        // If the intent yields nothing, null is passed on as the configuration.
                        if (fromIntent == null) {
                            null
                        } else {
                            // Host and port come from the intent while the PAC URL and exclusions
                            // stay from the manager; for example, manager localhost with port -1
                            // and intent port 8080 gives localhost:8080 with the manager's PAC
                            // URL.
                            ProxyConfig(fromIntent.host, fromIntent.port, fromManager.pacUrl, fromManager.exclusions)
                        }
                    } else {
                        fromManager
                    }
                }
                proxyChangeListener.b(config)
            }
            13 -> {
                val receiver = target as ProxyReceiver
                val intent = argument as Intent
                // Unlike code 12, the connectivity manager is not consulted; the intent's result
                // goes straight to the listener.
                receiver.listener.b(ProxyChangeListener.a(intent))
            }
            14 -> {
                val onSurfaceTextureAvailable = target as SurfaceTextureHolder
                val texture = argument as SurfaceTexture
                val oldTexture = onSurfaceTextureAvailable.texture
                val oldSurface = onSurfaceTextureAvailable.surface
                // The new Surface is stored and given to each listener's player before the old
                // texture and surface are released, so release happens only after every listener
                // has been switched.
                val surface = Surface(texture)
                onSurfaceTextureAvailable.texture = texture
                onSurfaceTextureAvailable.surface = surface
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not affect this pass.
                for (listener in onSurfaceTextureAvailable.listeners as CopyOnWriteArrayList<PlayerListener>) {
                    listener.player.setSurface(surface)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            15 -> {
                RNHeadlessAppLoader.b(target as LoaderTarget, argument as String)
            }
            16 -> {
                val controller = target as SplashController
                val view = argument as ViewGroup
                // SplashScreenView exists only from API 31, so older versions use the fallback
                // handler instead of casting the view.
                if (Build.VERSION.SDK_INT < 31) {
                    (controller.fallback as ProxyHandler).dismiss()
                } else {
                    (view as SplashScreenView).remove()
                }
            }
            17 -> {
                val sender = target as EventSender
                val countDownLatch = argument as CountDownLatch
                try {
                    val state = sender.viewState
                    val priority = Priority.HIGHEST
                    // Upload goes out at the highest priority using the sender's base context.
                    val context = (state.baseContext as DeliveryContext).withPriority(priority)
                    DeliveryRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                }
                countDownLatch.countDown()
            }
            18 -> (target as EventObserver).onEvent(argument as StateEvent)
            19 -> {
                val registry = target as ObserverRegistry
                val event = argument as StateEvent
                // The iterator is a snapshot of the observer list, so observers registering or
                // unregistering during dispatch take effect only on the next event.
                val iterator = (registry.observers as CopyOnWriteArrayList<*>).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as EventObserver).onEvent(event)
                }
            }
            20 -> {
                val holder = target as PrefsHolder
                val context = argument as Context?
                if (holder.preferences == null && context != null) {
                    holder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            21 -> SparseDispatch.forward(target as SparseTarget, argument as LongSparseArray<*>)
            22 -> {
                val editText = target as EditText
                editText.removeTextChangedListener(argument as TextWatcher)
            }
            23 -> {
                val callback = target as KeyboardAnimationCallback
                val animation = argument as i0_2
                // Height and visibility are refreshed before branching, so both paths and every
                // emitted event use current values.
                val height = callback.getKeyboardHeight(null)
                val view = callback.view
                val context = callback.reactContext
                callback.isVisible = callback.isKeyboardVisible()
                callback.height = height
                val pending = callback.pendingAnimations
                // An animation found in the pending set ends quietly: its duration and animation
                // are cleared and it is removed, with no events emitted.
                if (pending.contains(animation)) {
                    callback.duration = 0
                    callback.animation = null
                    pending.remove(animation)
                } else {
                    callback.resetState()
                    // The event name depends on visibility: hidden gives keyboardDidHide and
                    // visible gives keyboardDidShow.
                    EventEmitter.emit(
                        context,
                        "KeyboardController::" + (if (!callback.isVisible) "keyboardDidHide" else "keyboardDidShow"),
                        callback.buildEventData(height)
                    )
                    view.id
                    // The transition event reports progress 1.0 when visible and 0.0 when hidden,
                    // together with the duration recorded before the reset below.
                    EventEmitter.dispatchEvent(
                        context,
                        KeyboardTransitionEvent(
                            callback.surfaceId, view.id, KeyboardTransitionEvent.DEFAULT_EVENT, height,
                            if (!callback.isVisible) 0.0 else 1.0, callback.duration, callback.lastTarget
                        )
                    )
                    // The duration is reset only after the transition event has been built, so
                    // that event still carries the previous duration.
                    callback.duration = 0
                    // The end event carries a one-element tags array holding the view id.
                    val ids = intArrayOf(view.id)
                    val writableArray = Arguments.createArray()
                    writableArray.pushInt(ids[0])
                    val createMap = Arguments.createMap()
                    createMap.putArray("tags", writableArray)
                    EventEmitter.emit(context, "onUserDrivenAnimationEnded", createMap)
                }
            }
            24 -> NativeRNFBTurboAnalytics.f(target as AtomicBoolean, argument as Promise)
            25 -> (target as ChannelHandler).handle(argument as Message)
            // Only the wrapped value is handed to the sink, not the snapshot itself.
            26 -> (target as UpdateSink).accept((argument as Snapshot).value)
            // Same as the snapshot case, unwrapping a record instead.
            27 -> (target as UpdateSink).accept((argument as Record).value)
            28 -> {
                val trace = target as AppStartTrace
                val builder: com.google.protobuf.B_2 = argument as MetricBuilder
                trace.b.c(builder.i() as Metric, AppState.FOREGROUND_BACKGROUND)
            }
            else -> {
                // This branch handles every kind not listed above, so an unexpected code ends here
                // and fails on the casts unless the types match.
                val helper = target as StatusBarHelper
                val style = argument as String
                val controller = helper.insetsController()
                // With no insets controller available the style is ignored.
                if (controller != null) {
                    // Only the exact string "dark-content" yields true; any other style, including
                    // different case, yields false.
                    val equals = style.equals("dark-content")
                    controller.a.F(equals)
                }
            }
        }
    }
}
