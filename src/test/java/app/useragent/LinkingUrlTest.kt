/*
 * Starts MainActivity with a deep-link intent and calls two Expo modules through the application's
 * host. It checks the stored linking URL and the web view user agent. The URL is set by the launch
 * intent, cleared on request and replaced by a later new intent.
 */
package app.useragent

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import expo.modules.kotlin.jni.PromiseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LinkingUrlTest {
    @Test
    fun openingUrlAndUserAgentThroughTheHost() {
        d_2.a = null
        // The launching intent's data URI becomes the initial linking URL.
        val opened = Intent(Intent.ACTION_VIEW, Uri.parse("studyapp:///homepage?src=push"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        val host = (RuntimeEnvironment.getApplication() as MainApplication).host
        assertEquals("studyapp:///homepage?src=push", host.callFunction("ExpoLinking", "getLinkingURL"))
        host.callFunction("ExpoLinking", "clearLinkingURL")
        assertNull(host.callFunction("ExpoLinking", "getLinkingURL"))
        // newIntent on the running activity replaces the cleared URL with the new one.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("studyapp:///exam")))
        assertEquals("studyapp:///exam", host.callFunction("ExpoLinking", "getLinkingURL"))

        // The user agent is read from the http.agent system property, so setting it fixes the
        // expected value. The async call returns a promise whose last resolved value is that
        // string.
        System.setProperty("http.agent", "Dalvik/2.1.0")
        assertEquals("Dalvik/2.1.0", (host.callFunction("ExponentConstants", "getWebViewUserAgentAsync") as PromiseImpl).i().lastValue)
    }
}
