/*
 * Checks the application start through AppStart.launch. It covers the startup phases recorded as
 * crash-report keys, in order, and the release channel and feature flag override the start sets.
 * It also checks that a single React host is built with its full package list and attached to the
 * launched activity. The last tests cover the first frame held while the splash keeps on, and back
 * behaving differently by API level.
 */
package com.cybedor.app

import android.os.Build
import android.view.View
import com.bumptech.glide.d_2
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.runtime.ReactHostImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.StartupConfig
import featureflags.FeatureFlagOverride
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import release.ReleaseChannel
import startup.StartupFlags
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Before
    fun freshHost() {
        // The shared host is static, as in the app; each test's application builds its own.
        d_2.a = null
    }

    @Test
    fun startRunsThePhasesAndBuildsTheHostOnce() {
        val started = AppStart.launch()
        val app = RuntimeEnvironment.getApplication() as MainApplication

        // Only the last five keys are compared, so keys set earlier in the start do not matter,
        // but these five must appear in exactly this order.
        assertEquals(
            listOf(
                "native_startup_phase" to "application_on_create",
                "firebase_test_lab" to false,
                "native_startup_phase" to "before_load_react_native",
                "native_startup_phase" to "after_load_react_native",
                "native_startup_phase" to "application_lifecycle_dispatched",
            ),
            FirebaseCrashlytics.getInstance().customKeys.takeLast(5)
        )
        assertEquals(ReleaseChannel.STABLE, StartupConfig.releaseChannel)
        assertEquals(FeatureFlagOverride(1), ReactNativeFeatureFlagsCxxInterop.overrides.last())
        assertTrue(StartupConfig.reactNativeLoaded)

        val host = app.host as ReactHostImpl
        // Reading host twice gives the same instance, and it is also the one found in d_2.a.
        assertSame(host, app.host)
        assertSame(host, d_2.a)
        val packages = host.config.packages.map { it.javaClass.simpleName }
        // 35 packages in all, with a fixed first three and a fixed last one, so adding or
        // reordering a package changes these checks.
        assertEquals(35, packages.size)
        assertEquals(listOf("StorePackage", "PackageSpec", "NativeModulePackage"), packages.take(3))
        assertEquals("WorkletsPackage", packages.last())
        // The host's React context reports the launched activity as its current one.
        assertSame(started.get(), host.reactContext!!.currentActivity)
    }

    @Test
    fun firstFrameIsHeldWhileTheSplashKeepsOn() {
        val activity = AppStart.launch().get()
        val content = activity.findViewById<View>(android.R.id.content)
        assertTrue(StartupFlags.holdDrawing)
        // True means a listener cancelled the draw.
        assertTrue(content.viewTreeObserver.dispatchOnPreDraw())

        // One second of the shadow clock releases the hold and drawing goes on.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertFalse(StartupFlags.holdDrawing)
        assertFalse(content.viewTreeObserver.dispatchOnPreDraw())
    }

    @Test
    fun backFinishesOnNewApisAndMovesTheTaskBackOnOld() {
        val activity = AppStart.launch().get()
        // At the default SDK level, the default back action finishes the activity.
        activity.invokeDefaultBackPressed()
        assertTrue(activity.isFinishing)

        // SDK_INT is forced to R for a second launch, where back moves the task back and the
        // activity stays unfinished.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
        try {
            val old = AppStart.launch().get()
            old.invokeDefaultBackPressed()
            assertFalse(old.isFinishing)
        } finally {
            // Restored to 35 in finally, so a failed assertion still leaves later tests at that
            // level.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }
}
