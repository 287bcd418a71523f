/*
 * Passes two text lines to c3.f_2.c. The first is the streak count, styled by buildWidgetTheme
 * with the given fontSize, weight 700 and surfaceColor. The second is a fixed label at
 * q5.j_2.x(12) in accentColor.
 */
package app.widget

class StreakDaysContent(
    @JvmField val streakDays: Int,
    @JvmField val fontSize: Long,
) : ok.m_2<L2.h_2, r0.n, Int, Unit> {
    override fun invoke(column: L2.h_2, composer: r0.n, changed: Int) {
        val text = streakDays.toString()
        val color = WidgetComposables.surfaceColor
        c3.f_2.c(text, null, WidgetComposables.buildWidgetTheme(fontSize, 700, color), 1, composer, 3072)
        c3.f_2.c(
            "hari beruntun",
            null,
            WidgetComposables.buildWidgetTheme(q5.j_2.x(12), 700, WidgetComposables.accentColor),
            1,
            composer,
            3078,
        )
    }
}
