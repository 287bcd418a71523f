/*
 * Checks ActionRunnable, whose leading int (where given) picks the action it runs on the other
 * arguments, and also DeferredRunnable. The cases cover the crash reporter's user id and non-fatal
 * events, proxy resolution from a change intent, swapping a player's surface texture, keyboard
 * animation end events and the status bar style. Each test builds the collaborator, runs the
 * runnable synchronously on the test thread and then inspects the collaborator's recorded state.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.ProxyInfo
import android.net.Uri
import android.view.Surface
import android.view.View
import android.view.WindowInsetsController
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import crash.CrashReporter
import emitters.EventEmitter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import keyboard.KeyboardAnimationCallback
import org.chromium.net.ProxyChangeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.ExoPlayerState
import player.PlayerListener
import proxy.ProxyConfig
import statusbar.StatusBarHelper
import store.EventMetadata
import surface.SurfaceTextureHolder
import transitions.KeyboardTransitionEvent
import workers.WorkerPool

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionRunnableTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun crashlyticsUserIdIsCutAndARepeatedIdSubmitsNothing() {
        val core = CrashReporter()
        val metadata = core.controller.metadata
        @Suppress("UNCHECKED_CAST")
        val ref = metadata.userIdRef as AtomicMarkableReference<String?>
        // Starting from "u1", unmarked, makes a change visible both as a new value and as the mark
        // being set.
        ref.set("u1", false)
        val submitted = (metadata.executors as WorkerPool).background.submitted

        // A different id is stored, marks the reference and submits one background job.
        ActionRunnable(1, core, "u2").run()
        assertEquals("u2", ref.reference)
        assertTrue(ref.isMarked)
        // Repeating the same id changes nothing, so the submitted count stays at 1.
        ActionRunnable(1, core, "u2").run()
        assertEquals(1, submitted.size)

        // A 2000-character id is cut to 1024 characters, and because it is new it submits a second
        // job.
        ActionRunnable(1, core, "x".repeat(2000)).run()
        assertEquals(1024, ref.reference!!.length)
        assertEquals(2, submitted.size)
    }

    @Test
    fun crashlyticsUserIdClearedWithNull() {
        val core = CrashReporter()
        val metadata = core.controller.metadata
        @Suppress("UNCHECKED_CAST")
        val ref = metadata.userIdRef as AtomicMarkableReference<String?>
        ref.set("u1", false)

        // A null id clears the value, and because it differs from "u1" it still marks the
        // reference and submits one job.
        ActionRunnable(1, core, null).run()

        assertEquals(null, ref.reference)
        assertTrue(ref.isMarked)
        assertEquals(1, (metadata.executors as WorkerPool).background.submitted.size)
    }

    @Test
    fun nonFatalEventsGoToTheOpenSessionOnly() {
        val core = CrashReporter()
        val persisted = core.controller.reportingCoordinator.persisted
        val error = IllegalStateException("e")
        // With no session id set, the non-fatal event is dropped.
        ActionRunnable(core, error).run()
        assertTrue(persisted.isEmpty())

        // Once a session id exists, the event is persisted with that id, type "error", the current
        // time in seconds and no custom keys.
        core.controller.sessionId = "s"
        // The event stamps seconds, so the lower bound is also taken in seconds.
        val before = System.currentTimeMillis() / 1000
        ActionRunnable(core, error).run()
        val event = persisted.single()
        assertSame(error, event.throwable)
        assertEquals("error", event.type)
        assertEquals("s", event.metadata.sessionId)
        assertTrue(event.metadata.timestampSeconds >= before)
        assertEquals(emptyMap<String, String>(), event.metadata.additionalCustomKeys)

        // While the crash handler is handling a crash, non-fatal events are skipped, so the count
        // stays at 1.
        core.controller.crashHandler = crash.CrashHandler().apply { isHandling.set(true) }
        ActionRunnable(core, error).run()
        assertEquals(1, persisted.size)
    }

    @Test
    fun proxyResolutionTakesThePortFromTheIntentForALocalPacProxy() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val listener = ProxyChangeListener()
        // The intent carries a direct proxy at proxy.test:8080 in the PROXY_INFO extra.
        val intent = Intent(android.net.Proxy.PROXY_CHANGE_ACTION).putExtra("android.intent.extra.PROXY_INFO", ProxyInfo.buildDirectProxy("proxy.test", 8080))

        // Without a PAC proxy on the default network, the intent's proxy is not used and the
        // result is ProxyConfig.DIRECT.
        ActionRunnable(12, listener, intent).run()
        assertEquals(ProxyConfig.DIRECT, listener.configs.last())

        // Once the default proxy is a PAC proxy, the host and port come from the intent, and the
        // PAC URL and exclusion list come from the manager.
        shadowOf(manager).setProxyForNetwork(null, ProxyInfo.buildPacProxy(Uri.parse("http://pac.test/p.pac")))
        ActionRunnable(12, listener, intent).run()
        val pac = manager.defaultProxy!!
        assertEquals(ProxyConfig("proxy.test", 8080, "http://pac.test/p.pac", pac.exclusionList), listener.configs.last())

        // An intent with no proxy extra yields null.
        ActionRunnable(12, listener, Intent()).run()
        assertEquals(null, listener.configs.last())
    }

    @Test
    fun playerSurfaceSwapHandsTheNewSurfaceOnBeforeReleasingTheOld() {
        val player = ExoPlayerState()
        val holder = SurfaceTextureHolder(CopyOnWriteArrayList(listOf(PlayerListener(player))))
        val released = ArrayList<String>()
        // The old texture's release records whether the player already holds the holder's current
        // surface, which shows the new surface was handed on before the old texture was released.
        val oldTexture = object : SurfaceTexture(1) {
            override fun release() { released.add("texture:" + (player.surface === holder.surface)); super.release() }
        }
        holder.texture = oldTexture
        holder.surface = object : Surface(oldTexture) {
            override fun release() { released.add("surface"); super.release() }
        }
        val texture = SurfaceTexture(2)

        ActionRunnable(14, holder, texture).run()

        assertSame(texture, holder.texture)
        assertSame(holder.surface, player.surface)
        // The old texture is released first and the old surface after it.
        assertEquals(listOf("texture:true", "surface"), released)
    }

    /**
     * A fixed height of 300 lets the test check the height in every emitted event, and 3 is passed
     * through into the transition event.
     */
    private class Keyboard(view: View, context: ReactApplicationContext) : KeyboardAnimationCallback(view, context, 3) {
        override fun getKeyboardHeight(insets: Any?): Double = 300.0
    }

    @Test
    fun keyboardAnimationEndEmitsShowAndTheTransitionUnlessPending() {
        val context = ReactApplicationContext(app)
        val view = View(app).apply { id = 11 }
        val callback = Keyboard(view, context).apply { duration = 250 }
        EventEmitter.dispatched.clear()

        ActionRunnable(23, callback, androidx.core.view.i0_2()).run()

        assertEquals(listOf("KeyboardController::keyboardDidShow", "onUserDrivenAnimationEnded"), context.sentEvents.map { it.first })
        assertEquals(300.0, (context.sentEvents[0].second as WritableMap).getDouble("height"), 0.0)
        assertEquals(JavaOnlyArray(11).toArrayList(), ((context.sentEvents[1].second as com.facebook.react.bridge.JavaOnlyMap).toHashMap()["tags"] as JavaOnlyArray).toArrayList())
        // The transition event carries 3, the view id 11, the height 300.0, 1.0, the duration 250
        // and -1.
        assertEquals(listOf(KeyboardTransitionEvent(3, 11, KeyboardTransitionEvent.DEFAULT_EVENT, 300.0, 1.0, 250, -1)), EventEmitter.dispatched)
        // The duration is reset to 0 once the animation end is handled.
        assertEquals(0, callback.duration)

        // An animation listed in pendingAnimations is removed when it ends and emits nothing, yet
        // the duration is still reset.
        val pending = androidx.core.view.i0_2()
        callback.pendingAnimations.add(pending)
        callback.duration = 100
        ActionRunnable(23, callback, pending).run()
        assertEquals(2, context.sentEvents.size)
        assertTrue(callback.pendingAnimations.isEmpty())
        assertEquals(0, callback.duration)
    }

    @Test
    fun statusBarStyleSetsLightAppearanceOnlyForDarkContent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = activity.window.insetsController!!
        // "dark-content" sets the light-status-bars appearance bit, and "light-content" clears it
        // again.
        ActionRunnable(29, StatusBarHelper(activity), "dark-content").run()
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        ActionRunnable(40, StatusBarHelper(activity), "light-content").run()
        assertEquals(0, controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    }

    @Test
    fun deferredRunnableSetsTheFutureOrItsFailure() {
        val done = futures.SettableResult<Any?>()
        // On success the future gets the given result "here", and if the runnable throws, get()
        // fails with that exception as its cause.
        DeferredRunnable(done, Runnable {}, "here", 19).run()
        assertEquals("here", done.get())
        val failed = futures.SettableResult<Any?>()
        DeferredRunnable(failed, Runnable { throw IllegalStateException("x") }, "here", 19).run()
        assertTrue(runCatching { failed.get() }.exceptionOrNull()?.cause is IllegalStateException)
    }
}
