/*
 * Reads border widths, colors, style and corner radii from a props object and hands each one to a
 * view through calls on c_2. The three linked maps pair each prop key with a side or corner, and
 * each group walks its keys in the order listed. Every group skips keys for which props.b returns
 * false. It passes null for a key whose entry in the source is null, so the view then gets null
 * instead of a parsed value.
 */
package app.border

import android.view.View
import com.bumptech.glide.c_2
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.uimanager.B_2
import com.facebook.react.uimanager.P_2
import style.BorderRadiusCorner
import style.BorderSide
import style.BorderStyle

object BorderApplier {
    /**
     * Insertion order is kept, so the shorthand borderWidth is handled before the per-side and
     * start/end keys.
     */
    val borderWidths: LinkedHashMap<String, BorderSide> = linkedMapOf<String, BorderSide>(
        "borderWidth" to BorderSide.ALL,
        "borderLeftWidth" to BorderSide.LEFT,
        "borderRightWidth" to BorderSide.RIGHT,
        "borderTopWidth" to BorderSide.TOP,
        "borderBottomWidth" to BorderSide.BOTTOM,
        "borderStartWidth" to BorderSide.START,
        "borderEndWidth" to BorderSide.END,
    )

    val borderColors: LinkedHashMap<String, BorderSide> = linkedMapOf<String, BorderSide>(
        "borderColor" to BorderSide.ALL,
        "borderLeftColor" to BorderSide.LEFT,
        "borderRightColor" to BorderSide.RIGHT,
        "borderTopColor" to BorderSide.TOP,
        "borderBottomColor" to BorderSide.BOTTOM,
        "borderStartColor" to BorderSide.START,
        "borderEndColor" to BorderSide.END,
    )

    /**
     * There are thirteen radius keys, with the shorthand first; each maps to exactly one corner
     * constant.
     */
    val borderRadii: LinkedHashMap<String, BorderRadiusCorner> =
        linkedMapOf(
            "borderRadius" to BorderRadiusCorner.BORDER_RADIUS,
            "borderTopLeftRadius" to BorderRadiusCorner.BORDER_TOP_LEFT_RADIUS,
            "borderTopRightRadius" to BorderRadiusCorner.BORDER_TOP_RIGHT_RADIUS,
            "borderBottomRightRadius" to BorderRadiusCorner.BORDER_BOTTOM_RIGHT_RADIUS,
            "borderBottomLeftRadius" to BorderRadiusCorner.BORDER_BOTTOM_LEFT_RADIUS,
            "borderTopStartRadius" to BorderRadiusCorner.BORDER_TOP_START_RADIUS,
            "borderTopEndRadius" to BorderRadiusCorner.BORDER_TOP_END_RADIUS,
            "borderBottomStartRadius" to BorderRadiusCorner.BORDER_BOTTOM_START_RADIUS,
            "borderBottomEndRadius" to BorderRadiusCorner.BORDER_BOTTOM_END_RADIUS,
            "borderEndEndRadius" to BorderRadiusCorner.BORDER_END_END_RADIUS,
            "borderEndStartRadius" to BorderRadiusCorner.BORDER_END_START_RADIUS,
            "borderStartEndRadius" to BorderRadiusCorner.BORDER_START_END_RADIUS,
            "borderStartStartRadius" to BorderRadiusCorner.BORDER_START_START_RADIUS,
        )

    fun applyBorders(view: View, props: B_2) {
        val source = props.a
        for ((key, side) in borderWidths) {
            if (!props.b(key)) continue
            val hasValue = !source.isNull(key)
            val value = if (!hasValue) null else {
                val width = props.a(key)
                // A NaN width is sent as null, so c_2.d0 gets the same value as for a null entry.
                if (width.isNaN()) null else width
            }
            c_2.d0(view, side, value)
        }

        // The source is copied to a hash map only when at least one color key passes props.b, so
        // the copy is skipped otherwise.
        if (borderColors.keys.any { props.b(it) }) {
            val colorMap = source.toHashMap()
            for ((key, side) in borderColors) {
                if (!props.b(key)) continue
                val hasValue = !source.isNull(key)
                val value = if (!hasValue) null else {
                    // The raw entry from the copy is converted with the view's context, so color
                    // values that need a context can be resolved into an integer.
                    ColorPropConverter.getColor(colorMap[key], view.context)
                }
                c_2.a0(view, side, value)
            }
        }

        if (props.b("borderStyle")) {
            val hasValue = !source.isNull("borderStyle")
            val value = if (!hasValue) null else {
                // A null string is replaced by an empty one, so parse always gets a non-null
                // argument.
                BorderStyle.parse(source.getString("borderStyle") ?: "")
            }
            c_2.c0(view, value)
        }

        // Unlike widths, radii get no NaN check; the dynamic value is handed to P_2.n unchanged.
        for ((key, corner) in borderRadii) {
            if (!props.b(key)) continue
            val hasValue = !source.isNull(key)
            val value = if (!hasValue) null else {
                P_2.n(source.getDynamic(key), false)
            }
            c_2.b0(view, corner, value)
        }
    }
}
