package app.transition

import app.widget.WidgetComposables

/**
 * Column body of today's mission progress: "Misi hari ini" and "done/total". Kind 1 is the only kind
 * the app creates.
 */
class MissionProgressContent(
    @JvmField val kind: Int,
    @JvmField val done: Int?,
    @JvmField val total: Int?,
) : Function3<Any?, r0.n, Int, Unit> {
    override fun invoke(column: Any?, composer: r0.n, changed: Int) {
        c3.f_2.c("Misi hari ini", null, WidgetComposables.buildWidgetTheme(q5.j_2.x(12), 700, WidgetComposables.accentColor), 1, composer, 3078)
        c3.f_2.c("$done/$total", null, WidgetComposables.buildWidgetTheme(q5.j_2.x(20), 700, WidgetComposables.surfaceColor), 1, composer, 3072)
    }
}
