/*
 * Draws a shape into a draw scope, choosing between a plain path and a recorded layer by comparing
 * a radius read from view state with the fixed radius field. In the recorded case, a recording
 * from focusTransition is drawn offset by focusRegion, and each call returns UnitResult.INSTANCE.
 */
package ui.layout

import uistate.ViewState
import geometry.LayerOffset
import graphics.PathBuilder
import graphics.PathShape
import graphics.PathStyle
import drawing.DrawScope
import providers.RecordSource
import recording.RecordResult
import focus.FocusHolder
import drawsupport.DrawContentBlock
import drawsupport.TransformNode
import app.ui.FloatHolder
import errors.UnitResult

class ClipDrawLambda(
    @JvmField val disabledState: ViewState,
    @JvmField val radius: Float,
    @JvmField val shape: PathShape,
    @JvmField val style: PathStyle,
    @JvmField val focusTransition: RecordSource,
    @JvmField val focusRegion: LayerOffset,
    @JvmField val drawDuration: Long,
    @JvmField val focusPath: PathBuilder
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        val radiusHolder = disabledState.radius as FloatHolder
        var r = radiusHolder.value
        if (r < 0f) r = 0f
        // With radius 10, a state value of 6 gives 12 and draws the outline, while 5 gives exactly
        // 10 and takes the recording branch, as does any negative value clamped to 0.
        val shouldDrawPath = 2 * r > radius
        if (shouldDrawPath) {
            scope.drawPath(
                shape.outline,
                style
            )
        } else {
            val record = focusTransition.invoke() as RecordResult
            val canvas = record.canvas
            val mode = canvas.state()
            if (mode != 1) {
                canvas.setState(1)
            }
            val dx = focusRegion.x
            val dy = focusRegion.y
            (scope.transform().role as TransformNode).translate(dx, dy)
            try {
                scope.drawRecording(
                    record,
                    drawDuration,
                    DrawContentBlock(
                        focusRegion,
                        shape,
                        style,
                        r,
                        focusPath
                    )
                )
                FocusHolder.release(scope, record)
            } finally {
                (scope.transform().role as TransformNode).translate(-dx, -dy)
            }
        }
        return UnitResult.INSTANCE
    }
}
