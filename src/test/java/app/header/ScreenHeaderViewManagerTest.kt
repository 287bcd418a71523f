package app.header

import com.bumptech.glide.d_2
import com.cybedor.app.MainActivity
import com.cybedor.app.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenHeaderViewManagerTest {
    @Test
    fun theScreensPackageGivesTheHostItsHeaderViewManager() {
        d_2.a = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = (RuntimeEnvironment.getApplication() as MainApplication).host
        assertTrue(host.findViewManager("ScreenHeaderViewManager") is ScreenHeaderViewManager)
    }
}
