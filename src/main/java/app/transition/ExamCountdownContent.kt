package app.transition

import app.widget.WidgetComposables
import app.widget.WidgetSnapshot

/**
 * Column body of the exam countdown card: the days left, "hari lagi", the formatted exam date and,
 * when the snapshot has one, the target score. Kind 3 is the only kind the app creates.
 */
class ExamCountdownContent(
    @JvmField val daysLeft: Int?,
    @JvmField val formattedDate: String,
    @JvmField val state: WidgetSnapshot?,
    @JvmField val kind: Int,
) : Function3<Any?, r0.n, Int, Unit> {
    override fun invoke(column: Any?, composer: r0.n, changed: Int) {
        c3.f_2.c("Menuju ujian", null, WidgetComposables.buildWidgetTheme(q5.j_2.x(12), 700, WidgetComposables.accentColor), 1, composer, 3072)
        c3.f_2.c(daysLeft.toString(), null, WidgetComposables.buildWidgetTheme(q5.j_2.x(40), 700, WidgetComposables.surfaceColor), 1, composer, 3072)
        c3.f_2.c("hari lagi", null, WidgetComposables.buildWidgetTheme(q5.j_2.x(12), 700, WidgetComposables.accentColor), 1, composer, 3078)
        c3.f_2.c(formattedDate, null, WidgetComposables.buildWidgetTheme(q5.j_2.x(11), 500, WidgetComposables.trackColor), 1, composer, 3072)
        val target = state?.targetScore
        if (target != null) {
            // A whole score shows without decimals: 85.0 shows "85".
            val score = if (target % 1.0 == 0.0) target.toLong().toString() else target.toString()
            c3.f_2.c("Target skor $score", null, WidgetComposables.buildWidgetTheme(q5.j_2.x(11), 500, WidgetComposables.trackColor), 1, composer, 3072)
        }
    }
}
