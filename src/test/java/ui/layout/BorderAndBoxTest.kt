/*
 * Checks three draw and layout lambdas. A clip lambda draws either the outline path or a
 * translated recording, depending on the stroke width. A border lambda builds the outer rounded
 * rectangle minus an inset hole, and rebuilds the path only when the width changes. A box layout
 * lambda places each child by its own alignment, or by the box's alignment when it has none, and
 * mirrors the layout for right-to-left.
 */
package ui.layout

import app.ui.FloatHolder
import drawing.DrawScope
import geometry.DrawArgs
import geometry.LayerOffset
import graphics.PathBuilder
import graphics.PathShape
import graphics.PathStyle
import measure.MeasureScope
import measure.PlaceInfo
import measure.Placeable
import measure.PlacementScope
import placement.Alignment
import placement.LayoutOptions
import providers.RecordSource
import recording.RecordResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uistate.ViewState
import unit.LayoutDirection
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class BorderAndBoxTest {
    /**
     * Puts the same float bits in both halves, giving equal x and y corner radii.
     */
    private fun corner(r: Float): Long = (r.toRawBits().toLong() shl 32) or (r.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun clipDrawUsesOutlineWhenTheStrokeIsWideElseTheTranslatedRecording() {
        val outline = PathBuilder()
        val record = RecordResult()
        // Runs the clip lambda once with the given stroke width and returns the scope that
        // recorded the draws.
        fun draw(width: Float): DrawScope = DrawScope().also {
            ClipDrawLambda(ViewState(FloatHolder(width)), 10f, PathShape(outline), PathStyle(), RecordSource { record },
                LayerOffset(3f, 4f), 0L, PathBuilder()).invoke(it)
        }
        // A width of 6 draws the outline, and a width of 4 draws the recording, so the switch
        // happens between these two values.
        assertSame(outline, draw(6f).drawn.single())
        val drawn = draw(4f).drawn.single() as Triple<*, *, *>
        // The recording is drawn at the layer offset (3, 4).
        assertEquals(record to (3f to 4f), drawn.first to drawn.second)
        assertEquals(1, record.canvas.state())
    }

    @Test
    fun borderPathIsOuterMinusInsetAndRebuiltOnlyWhenTheRadiusChanges() {
        val bounds = DrawArgs(0f, 0f, 40f, 100f, corner(8f), corner(8f), corner(8f), corner(8f))
        // Starts at −1 so that the first call always builds the path.
        val radius = Ref.FloatRef().apply { element = -1f }
        val cached = Ref.ObjectRef<Any?>()
        val path = PathBuilder()
        val holder = FloatHolder(5f)
        val lambda = LayoutLambda(ViewState(holder), bounds, radius, cached, path, PathStyle(), 0)
        val scope = DrawScope()
        lambda.invoke(scope)
        assertEquals(listOf(bounds), path.contours)
        // The hole is inset by the width of 5 on every side, and each corner shrinks to 8 − 5 = 3.
        assertEquals(listOf(DrawArgs(5f, 5f, 35f, 95f, corner(3f), corner(3f), corner(3f), corner(3f))), path.holes)
        path.contours.clear()
        lambda.invoke(scope)
        // The width has not changed, so the cached path is reused and no contour is added.
        assertEquals(emptyList<DrawArgs>(), path.contours)
        holder.value = 25f
        lambda.invoke(scope)
        // A width of 25 is more than half of the 40-wide bounds, so no hole is added and only the
        // outer contour remains.
        assertEquals(listOf(bounds) to emptyList<DrawArgs>(), path.contours to path.holes)
        // Every call draws, whether or not the path was rebuilt.
        assertEquals(3, scope.drawn.size)
    }

    @Test
    fun boxPlacesEachChildByItsAlignmentElseTheBoxes() {
        val a = Placeable(10, 10)
        val b = Placeable(20, 10)
        val width = Ref.IntRef().apply { element = 100 }
        val height = Ref.IntRef().apply { element = 50 }
        val scope = PlacementScope()
        LayoutLambda(arrayOf(a, b), listOf(PlaceInfo(null), PlaceInfo(Alignment.Center)), MeasureScope(LayoutDirection.Rtl),
            width, height, LayoutOptions(Alignment.TopStart), 1).invoke(scope)
        // In right-to-left, TopStart puts a at x = 100 − 10 = 90, y = 0. Center puts b at ((100 −
        // 20)/2, (50 − 10)/2) = (40, 20).
        assertEquals(mapOf(a to (90 to 0), b to (40 to 20)), scope.placements)
    }
}
