/*
 * Covers ViewHelper's standalone helpers: float packing, case changes and stroke paints. It also
 * covers parsing a React Native shadow style map, reading system-bar insets from a ReactContext,
 * and tagging views for accessibility order and focus. The focus helpers leave state on the views,
 * which resetFocusState removes again.
 */
package app.ui.util

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.bridge.JSApplicationCausedNativeException
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactContext
import insets.SystemBarInsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import u8.l_2

@RunWith(RobolectricTestRunner::class)
class ViewHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun packingCaseHelpersAndStrokePaint() {
        // The first float's raw bits fill the high 32 bits and the second's the low 32 bits: 1f is
        // 0x3F800000 and -1f is 0xBF800000.
        assertEquals(0x3F800000BF800000L, ViewHelper.packFloats(1f, -1f))
        assertEquals("Abc", ViewHelper.capitalizeFirst("abc"))
        // Only ASCII letters are lowered, so "À" stays as it is.
        assertEquals("Àb", ViewHelper.toLowerCaseAscii("ÀB"))
        assertTrue(ViewHelper.isUpperAt(0, "Abc"))
        val paint = ViewHelper.createStrokePaint(2f, 0xFFFF0000.toInt())!!
        assertEquals(listOf(Paint.Style.STROKE, true, 2f), listOf(paint.style, paint.isAntiAlias, paint.strokeWidth))
        // Width 0 with colour 0 gives no paint at all.
        assertNull(ViewHelper.createStrokePaint(0f, 0))
    }

    @Test
    fun shadowStyleNeedsBothOffsetsAndANumberOrMapColor() {
        val style = JavaOnlyMap.of("offsetX", 1.0, "offsetY", 2.0, "color", 0xFF00FF00.toInt(), "blurRadius", 3.0)
        // Offsets and blur radius come back as floats and the colour int is kept; the last two
        // values stay null.
        assertEquals(l_2(1f, 2f, 0xFF00FF00.toInt(), 3f, null, null), ViewHelper.parseShadowStyle(app, style))
        // Without offsetY the style is dropped and null is returned. A string colour throws
        // instead of being skipped.
        assertNull(ViewHelper.parseShadowStyle(app, JavaOnlyMap.of("offsetX", 1.0)))
        assertThrows(JSApplicationCausedNativeException::class.java) {
            ViewHelper.parseShadowStyle(app, JavaOnlyMap.of("offsetX", 1.0, "offsetY", 2.0, "color", "red"))
        }
    }

    @Test
    fun systemBarInsetsAreZeroWithoutAnActivity() {
        val context = ReactContext(app)
        // Without a current activity the insets are (0, 0). A freshly built Robolectric activity
        // also reports (0, 0).
        assertEquals(SystemBarInsets(0, 0), ViewHelper.getSystemBarInsets(context))
        context.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(SystemBarInsets(0, 0), ViewHelper.getSystemBarInsets(context))
    }

    /** Views outside the order list lose focus until restored; the root is tagged on every view. */
    @Test
    fun accessibilityOrderTagsAndFocus() {
        val root = FrameLayout(app)
        val a = View(app).apply { setTag(0x7f0a0309, "a"); isFocusable = true }
        val b = View(app).apply { setTag(0x7f0a0309, "b"); isFocusable = true }
        root.addView(a)
        root.addView(b)
        val key = O8.g_2(app)
        val ordered = arrayOfNulls<View>(1)
        // The view whose tag string "b" is listed fills slot 0 of the array.
        ViewHelper.tagAccessibilityOrder(root, key, listOf("b"), ordered)
        assertSame(b, ordered[0])
        assertSame(key, a.getTag(0x7f0a003a))
        ViewHelper.disableFocusExcept(root, listOf("b"))
        // Calling it twice must not lose the remembered focus state. After resetFocusState the
        // first view is focusable again and its key tag is gone.
        ViewHelper.disableFocusExcept(root, listOf("b"))
        assertFalse(a.isFocusable)
        assertTrue(b.isFocusable)
        ViewHelper.resetFocusState(root)
        assertTrue(a.isFocusable)
        assertNull(a.getTag(0x7f0a003a))
    }
}
