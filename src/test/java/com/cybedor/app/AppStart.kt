/*
 * Starts the app through AppStartRunner, so the manifest's providers exist before
 * MainApplication.onCreate, then prints a summary of what the start left behind. launch drives
 * MainActivity to resumed and is reused by other tests. describe reads the application and host
 * classes, crash-report keys, release channel, latest feature flag override, module names and the
 * first content child.
 */
package com.cybedor.app

import android.view.ViewGroup
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.StartupConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The launcher: Robolectric creates the manifest's providers and MainApplication, then MainActivity is created, started and resumed. */
@RunWith(AppStartRunner::class)
class AppStart {

    @Test
    fun start() {
        println(describe(launch()))
    }

    companion object {
        /**
         * Each step runs in order on the same controller, stopping once the activity is resumed.
         */
        fun launch(): ActivityController<MainActivity> =
            Robolectric.buildActivity(MainActivity::class.java).create().start().resume()

        fun describe(started: ActivityController<MainActivity>): String {
            val app = RuntimeEnvironment.getApplication() as MainApplication
            val content = started.get().findViewById<ViewGroup>(android.R.id.content)
            return buildString {
                appendLine("application: ${app.javaClass.name}")
                appendLine("crash-report keys: ${FirebaseCrashlytics.getInstance().customKeys}")
                appendLine("release channel: ${StartupConfig.releaseChannel}")
                // lastOrNull keeps the summary from throwing when no override was recorded.
                appendLine("feature flags: ${ReactNativeFeatureFlagsCxxInterop.overrides.lastOrNull()}")
                appendLine("react host: ${app.host.javaClass.name}")
                appendLine("modules: ${app.host.moduleNames}")
                // append rather than appendLine, so the summary has no trailing line break.
                append("content view: ${content.getChildAt(0)}")
            }
        }
    }
}
