/*
 * Emits a header column in a fixed order: the iconRes image with iconDescription, an xd.a_2.a call
 * with column.a(), the title, an xd.a_2.a call with an 8f modifier, and a fixed line at size 11,
 * weight 500 in trackColor. The title style is size 14, weight 700, surfaceColor. The title is the
 * only text call here that passes 2 after its style instead of 1.
 */
package app.widget

import L2.t_2
import b5.M_2

class StreakHeaderContent(
    @JvmField val iconDescription: String?,
    @JvmField val iconRes: Int,
    @JvmField val title: String,
) : ok.m_2<L2.h_2, r0.n, Int, Unit> {
    override fun invoke(column: L2.h_2, composer: r0.n, changed: Int) {
        val icon = E2.a_2(iconRes)
        val iconSize = 20f
        // The single iconSize value, 20f, goes both through Q2.c_2 into t_2 and straight into
        // wf.g_2.r. Changing it changes both.
        val iconModifier = wf.g_2.r(t_2(Q2.c_2(iconSize)), iconSize)
        M_2.c(icon, iconDescription, iconModifier, 0, composer, 0, 24)
        xd.a_2.a(column.a(), composer, 0)
        val titleStyle = WidgetComposables.buildWidgetTheme(q5.j_2.x(14), 700, WidgetComposables.surfaceColor)
        // Title and label are separate c3.f_2.c calls, so a long title does not move the label's
        // style or its argument of 1.
        c3.f_2.c(title, null, titleStyle, 2, composer, 3072)
        xd.a_2.a(wf.g_2.r(E2.j_2.a, 8f), composer, 0)
        c3.f_2.c(
            "Buka Aplikasi",
            null,
            WidgetComposables.buildWidgetTheme(q5.j_2.x(11), 500, WidgetComposables.trackColor),
            1,
            composer,
            3078,
        )
    }
}
