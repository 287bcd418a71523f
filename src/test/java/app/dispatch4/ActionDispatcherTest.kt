/*
 * Checks that ActionDispatcher, built from a target and an integer mode, acts as a one-argument
 * function whose meaning depends on that mode. Mode 1 prints type projections, mode 5 turns a draw
 * scope into a ClipDrawer, mode 8 writes a width into an int state, and mode 11 applies a
 * night-mode value before a theme listener runs. Each test builds a new dispatcher, so no state is
 * shared between them.
 */
package app.dispatch4

import draw.CacheDrawScope
import drawers.ClipDrawer
import kotlin.reflect.KVariance
import material.ClippedSurfaceNode
import material.OutlineShape
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reflection.TypeProjection

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    /**
     * Puts the width's float bits in the high 32 bits and the height's in the low 32. The mask
     * stops a sign-extended height from overwriting the width half.
     */
    private fun packed(w: Float, h: Float) = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun projectionsPrintTheirVariance() {
        val printer = ActionDispatcher(kotlin.jvm.internal.C_2("List"), 1)
        // A projection with null variance and a null type prints as the star projection.
        assertEquals("*", printer(TypeProjection(null, null)))
        assertEquals("in T", printer(TypeProjection(KVariance.IN, kotlin.jvm.internal.C_2("T"))))
        assertEquals("out String", printer(TypeProjection(KVariance.OUT, "String")))
    }

    @Test
    fun clipBandIsTheBottomDensityScaledHeightJoinedWithTheOutline() {
        val node = ClippedSurfaceNode({ units.Dp(4f) }, OutlineShape("rounded"))
        val drawer = ActionDispatcher(node, 5)(CacheDrawScope(2.5f, CacheDrawScope.DrawParams(packed(200f, 100f)))) as ClipDrawer
        assertEquals(1, drawer.clip.opMode)
        // Worked example: 4 dp times density 2.5 gives 10 px, so the band covers the bottom 10 px
        // of the 100 px height, from 90 to 100, across the full 200 px width.
        assertEquals(listOf(geometry.Rect(0f, 90f, 200f, 100f)), drawer.clip.opFirst!!.rects)
        assertEquals(listOf(OutlineShape.Outline("rounded", packed(200f, 100f))), drawer.clip.opSecond!!.outlines)
    }

    @Test
    fun sizesSetTheWidth() {
        val width = runtime.MutableIntState()
        // The high half 0x140 is 320 and the low half 0xC8 is 200, so the width comes from the
        // high 32 bits.
        ActionDispatcher(width, 8)(units.IntSize(0x00000140000000C8L))
        assertEquals(320, width.intValue)
    }

    @Test
    fun nightModePicksTheDarkLightOrDayNightThemeBeforeTheListenerRuns() {
        val light = ArrayList<Boolean>()
        val host = screens.ThemeHost(android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), 0)) { context, _ ->
            val values = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.isLightTheme))
            light.add(values.getBoolean(0, false))
            values.recycle()
        }
        // 32, 16 and 0 are the Configuration night-yes, night-no and undefined values. Only 32
        // gives a dark theme; the undefined value resolves to light here.
        for (mode in listOf(32, 16, 0)) ActionDispatcher(host, 11)(mode)
        assertEquals(listOf(false, true, true), light)
    }
}
