// Stand-in for Glance/Compose Material widget defaults (colors, sizes, locals, motion, palette, typography, shapes, spacing, state, flags): plain constants.
package widgets

import geometry.GeometryValue

object WidgetColors { @JvmField val defaults = Any() }

object WidgetDimensions { @JvmField val size: Float = 0f }

object WidgetFlags { @JvmField val geometry = GeometryValue() }

object WidgetLocals { @JvmField val localKey = runtime.LocalKey() }

object WidgetMotion { @JvmField val condition = ui.Condition2() }

object WidgetPalette { @JvmField val primary = Any() }

data class WidgetRange(val start: Float, val end: Float, val step: Float)

object WidgetShapes {
    @JvmField val primary = Any()
    @JvmField val secondary = Any()
}

object WidgetSpacing { @JvmField val padding: Float = 0f }

object WidgetState { @JvmField val holder = runtime.StateHolder() }

object WidgetTypography { @JvmField val standard = Any() }
