/*
 * Serves as two unrelated lambdas: with arity 0 it draws a rounded outline whose path is cached
 * between calls, and with any other arity it places children during layout. Each branch casts the
 * constructor fields to the types it needs, so callers must pass objects matching the arity. Both
 * branches return UnitResult.INSTANCE.
 */
package ui.layout

import uistate.ViewState
import placement.LayoutHelper
import placement.LayoutOptions
import geometry.DrawArgs
import graphics.PathBuilder
import graphics.PathFactory
import graphics.PathStyle
import drawing.DrawScope
import app.ui.FloatHolder
import errors.UnitResult
import measure.MeasureScope
import measure.PlaceInfo
import measure.PlacementScope
import measure.Placeable
import corners.CornerMath
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.abs
import kotlin.math.min

class LayoutLambda(
    @JvmField val placeables: Any,
    @JvmField val widths: Any,
    @JvmField val heights: Any,
    @JvmField val layoutDirection: Serializable,
    @JvmField val positions: Any,
    @JvmField val heightOffset: Any,
    @JvmField val arity: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (arity) {
            0 -> {
                val viewState = placeables as ViewState
                val bounds = widths as DrawArgs
                val radiusVar = heights as Ref.FloatRef
                val refObj = layoutDirection as Ref.ObjectRef<Any?>
                val path1 = positions as PathBuilder
                val paint = heightOffset as PathStyle
                val scope = p1 as DrawScope

                val radiusHolder = viewState.radius as FloatHolder
                var radius = radiusHolder.value
                if (radius < 0f) radius = 0f

                // For bounds 100 by 40, radius 15 gives 30, under 40, so an inner shape inset by
                // 15 on each side (70 by 10) is added; radius 25 gives 50, so only the outer
                // bounds are used.
                val halfMin = 2 * radius > min(
                    abs(bounds.height()),
                    abs(bounds.width())
                )

                // radiusVar holds the radius the cached path was built for, so path1 is reset and
                // rebuilt only when the radius changes. If it already matches on the first call,
                // refObj.element must already hold a PathBuilder, or the cast below fails.
                if (radiusVar.element != radius) {
                    path1.reset()
                    PathBuilder.appendBounds(path1, bounds)

                    if (!halfMin) {
                        val path2 = PathFactory.create()
                        PathBuilder.appendBounds(
                            path2,
                            DrawArgs(
                                bounds.left + radius,
                                bounds.top + radius,
                                bounds.right - radius,
                                bounds.bottom - radius,
                                CornerMath.scaled(bounds.topLeftRadius, radius),
                                CornerMath.scaled(bounds.topRightRadius, radius),
                                CornerMath.scaled(bounds.bottomRightRadius, radius),
                                CornerMath.scaled(bounds.bottomLeftRadius, radius)
                            )
                        )
                        // path2 is joined into path1 with operation 0, and path1 is both an
                        // operand and the result.
                        path1.combine(path1, path2, 0)
                    }

                    refObj.element = path1
                    radiusVar.element = radius
                }

                scope.drawPath(
                    refObj.element as PathBuilder,
                    paint
                )
                return UnitResult.INSTANCE
            }
            else -> {
                val places = placeables as Array<Placeable>
                val args = widths as List<PlaceInfo>
                val measureScope = heights as MeasureScope
                val dir = layoutDirection as IntRef
                val posLimit = positions as IntRef
                val setResult = heightOffset as LayoutOptions
                val scope = p1 as PlacementScope

                var i = 0
                // Placeables and args are paired by index, so args needs at least as many entries
                // as places; both IntRef values and setResult.value are read again for every
                // placeable.
                for (placeable in places) {
                    LayoutHelper.place(
                        scope,
                        placeable,
                        args[i],
                        measureScope.layoutDirection,
                        dir.element,
                        posLimit.element,
                        setResult.value
                    )
                    i++
                }
                return UnitResult.INSTANCE
            }
        }
    }
}
