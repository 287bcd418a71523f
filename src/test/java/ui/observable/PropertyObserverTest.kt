/*
 * Checks that property observers delegate a variable and react only when the stored value changes.
 * The kind and the target set the reaction: a header background colour, a screen reset followed by
 * an update, or a header-subview change sent to a stack host through a weak reference. On locked
 * renderer options, writing is refused.
 */
package ui.observable

import android.graphics.drawable.ColorDrawable
import android.view.View
import header.HeaderState
import header.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import renderer.RendererOptions
import screens.ScreenView
import stack.ScreenStackHost
import toolbar.HeaderView
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class PropertyObserverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun reactionsRunOnlyWhenTheValueChanges() {
        val header = HeaderView(View(app))
        // Kind 5 applies the colour as a ColorDrawable background, and null removes the
        // background.
        var color by PropertyObserver(header, 5)
        color = 0xFF0000FF.toInt()
        assertEquals(0xFF0000FF.toInt(), (header.backgroundView.background as ColorDrawable).color)
        color = null
        assertNull(header.backgroundView.background)

        val screen = ScreenView(app)
        // The screen is attached to a running activity so that its posted work can run.
        org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(screen)
        var active by PropertyObserver(screen)
        active = false
        active = true
        ShadowLooper.idleMainLooper()
        // Setting false and then true leads to one reset and one update once the looper has run.
        assertEquals(1 to 1, screen.resets to screen.updates)

        val stack = ScreenStackHost()
        val host = ScreenHost().apply { onStackHeaderSubviewChangeListener = WeakReference(stack) }
        var state by PropertyObserver(host)
        state = HeaderState.ON
        state = HeaderState.ON
        // The second write of the same state sends nothing, so there is one change.
        assertEquals(listOf(2), stack.changes)
    }

    @Test
    fun lockedRendererOptionsRefuseChanges() {
        val options = RendererOptions()
        var option by PropertyObserver("a", options)
        option = "b"
        options.locked = true
        // When options are locked, the write throws and the earlier value "b" is kept.
        val error = assertThrows(IllegalStateException::class.java) { option = "c" }
        assertEquals("Cannot modify readonly DescriptorRendererOptions", error.message)
        assertEquals("b", option)
    }
}
