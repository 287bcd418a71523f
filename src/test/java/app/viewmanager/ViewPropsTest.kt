/*
 * Checks that generated property setters route React Native props to view manager interfaces,
 * filling in default values when a prop is null. It also checks that BorderApplier applies border
 * props in a fixed order. Each manager delegates its interface to a dynamic proxy that records
 * every call, so the assertions compare recorded method names and values.
 */
package app.viewmanager

import android.view.View
import app.border.BorderApplier
import com.bumptech.glide.c_2
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.uimanager.B_2
import com.facebook.react.uimanager.BaseViewManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import style.BorderRadiusCorner
import style.BorderSide
import style.BorderStyle
import style.LengthPercentage
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ViewPropsTest {
    private val view = View(RuntimeEnvironment.getApplication())
    private val calls = ArrayList<Pair<String, Any?>>()

    /**
     * The proxy records the method name and the second argument, which is the value after the
     * view, and returns null for every call.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls.add(m.name to args[1])
        null
    } as T

    /**
     * These are inner classes so that each recorder writes into this instance's calls list.
     */
    inner class SheetManager : BaseViewManager(), SheetViewManagerInterface by recorder()
    inner class NameManager : BaseViewManager(), NameViewManagerInterface by recorder()
    inner class VisibilityManager : BaseViewManager(), VisibilityViewManagerInterface by recorder()

    /** The renderer sets each prop through the manager's delegate; nulls get the generated defaults. */
    @Test
    fun delegatesApplyPropsWithDefaults() {
        val sheet = GroupedPropertySetter(SheetManager(), 2)
        sheet.setProperty(view, "anchorOffset", null)
        /**
         * 2.7 is truncated to the integer 2. A null index falls back to -1, and a null
         * anchorOffset to 16.0.
         */
        sheet.setProperty(view, "initialDetentIndex", 2.7)
        sheet.setProperty(view, "initialDetentIndex", null)
        GroupedPropertySetter(NameManager(), 3).setProperty(view, "name", null)
        /**
         * Null defaults to "" for name and to false for visible.
         */
        VisibilityPropertySetter(VisibilityManager()).setProperty(view, "visible", null)
        assertEquals(
            listOf("setAnchorOffset" to 16.0, "setInitialDetentIndex" to 2, "setInitialDetentIndex" to -1, "setName" to "", "setVisible" to false),
            calls,
        )
        // A prop no group lists goes to the base delegate, which applies it to the view.
        VisibilityPropertySetter(VisibilityManager()).setProperty(view, "opacity", 0.5)
        assertEquals(0.5f, view.alpha)
    }

    @Test
    fun borderApplierSetsWidthsColorsStyleThenRadii() {
        val props = JavaOnlyMap.of(
            "borderRadius", 8.0, "borderStyle", "dashed", "borderColor", 0xFFFF0000.toDouble(),
            "borderTopWidth", null, "borderWidth", 2.0,
        )
        BorderApplier.applyBorders(view, B_2(props))
        val borders = c_2.borders(view)
        // The props map lists radius first, yet widths are applied before colour, style and radii.
        assertEquals(listOf("width", "width", "color", "style", "radius"), borders.order)
        // The null borderTopWidth is still applied, as a null width for TOP, next to 2 for ALL.
        assertEquals(mapOf(BorderSide.ALL to 2f, BorderSide.TOP to null), borders.widths)
        // The colour, given as a double, is stored as the ARGB int.
        assertEquals(mapOf(BorderSide.ALL to 0xFFFF0000.toInt()), borders.colors)
        assertEquals(BorderStyle.DASHED, borders.style)
        assertEquals(mapOf(BorderRadiusCorner.BORDER_RADIUS to LengthPercentage(8f, false)), borders.radii)
    }
}
