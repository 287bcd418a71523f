/*
 * Launches the app's main activity and takes the React host from the application. It then finds
 * ScreenHeaderViewManager by name, creates a view with a context wrapper around the host's React
 * context, and checks that opacity and child views apply. The activity must be set up first,
 * because the host's React context is read after launch.
 */
package app.header

import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import com.facebook.react.uimanager.I_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenHeaderViewManagerTest {
    /** The renderer finds the header's manager in the host, has it create a view and applies props to it. */
    @Test
    fun theScreensPackageGivesTheHostAHeaderViewManagerThatMakesViews() {
        d_2.a = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = (RuntimeEnvironment.getApplication() as MainApplication).host
        val manager = host.findViewManager("ScreenHeaderViewManager") as ScreenHeaderViewManager
        val view = manager.createViewInstance(I_2(host.reactContext!!, activity))
        manager.setOpacity(view, 0.5f)
        view.addView(android.view.View(activity))
        // Opacity 0.5 becomes the view's alpha, and the added child is kept.
        assertEquals(listOf(0.5f, 1), listOf(view.alpha, view.childCount))
    }
}
