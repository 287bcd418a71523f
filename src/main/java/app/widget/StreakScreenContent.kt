/*
 * Fills the streak widget's column and row bodies from one WidgetSnapshot. Kind 2 builds two more
 * StreakScreenContent instances, kinds 0 and 1, wraps each in B0.i_2.f with its own key and passes
 * them to r5.a_2.a with different width modifiers. The full column in the else branch repeats the
 * icon and durationBadge of kind 0 with other sizes and adds missionCard.
 */
package app.widget

import L2.t_2
import b5.M_2
import r0.J_2

/**
 * Column and row bodies of the streak widget; [kind] 0 is the streak column, 1 the exam column,
 * 2 the row holding both, anything else the single full column.
 */
class StreakScreenContent(
    @JvmField val state: WidgetSnapshot,
    @JvmField val kind: Int,
) : ok.m_2<Any, r0.n, Int, Unit> {
    override fun invoke(receiver: Any, composer: r0.n, changed: Int) {
        when (kind) {
            0 -> {
                val column = receiver as L2.h_2
                val displayName = state.displayName
                // A non-empty displayName gives a greeting text under group key -515897612. A null
                // or empty one gives the icon under -515752811. Each group is closed by p(false).
                if (displayName != null && displayName.length > 0) {
                    val composerImpl = composer as J_2
                    composerImpl.Y(-515897612)
                    c3.f_2.c(
                        "Halo, " + displayName,
                        null,
                        WidgetComposables.buildWidgetTheme(q5.j_2.x(12), 700, WidgetComposables.accentColor),
                        1,
                        composer,
                        3072,
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as J_2
                    composerImpl.Y(-515752811)
                    val icon = E2.a_2(2131231174)
                    val iconSize = 16f
                    val iconDimension = Q2.c_2(iconSize)
                    M_2.c(icon, "Streak belajar", wf.g_2.r(t_2(iconDimension), iconSize), 0, composer, 48, 24)
                    composerImpl.p(false)
                }
                // In both arms, the xd.a_2.a call with column.a() and the durationBadge at
                // q5.j_2.x(44) follow.
                xd.a_2.a(column.a(), composer, 0)
                WidgetComposables.durationBadge(state.streakDays, q5.j_2.x(44), composer, 48)
            }

            1 -> {
                val column = receiver as L2.h_2
                // missionCard sits between two xd.a_2.a calls with column.a().
                xd.a_2.a(column.a(), composer, 0)
                // missionCard gets false here and true in the full column.
                WidgetComposables.missionCard(state, false, composer, 48)
                xd.a_2.a(column.a(), composer, 0)
            }

            2 -> {
                receiver as L2.r_2
                val fill = Q2.d_2.a
                val fillWidth = t_2(fill)
                // The streak column gets t_2(Q2.d_2.a) as its width modifier.
                r5.a_2.a(3072, 2, B0.i_2.f(1515641475, StreakScreenContent(state, 0), composer), fillWidth, composer)
                val spacing = Q2.c_2(16f)
                xd.a_2.a(t_2(spacing), composer, 0)
                val examWidth = Q2.c_2(132f)
                val examWidthModifier = t_2(examWidth)
                // The exam column gets a fixed t_2(Q2.c_2(132f)) modifier, after an xd.a_2.a call
                // with Q2.c_2(16f).
                r5.a_2.a(3072, 2, B0.i_2.f(977897978, StreakScreenContent(state, 1), composer), examWidthModifier, composer)
            }

            else -> {
                val column = receiver as L2.h_2
                val icon = E2.a_2(2131231174)
                // The icon is 18f here against 16f in kind 0, and the badge below uses
                // q5.j_2.x(40) against 44.
                val iconSize = 18f
                val iconDimension = Q2.c_2(iconSize)
                M_2.c(icon, "Streak belajar", wf.g_2.r(t_2(iconDimension), iconSize), 0, composer, 48, 24)
                xd.a_2.a(column.a(), composer, 0)
                WidgetComposables.durationBadge(state.streakDays, q5.j_2.x(40), composer, 48)
                xd.a_2.a(wf.g_2.r(E2.j_2.a, 6f), composer, 0)
                // This is the only call that passes true to missionCard.
                WidgetComposables.missionCard(state, true, composer, 48)
            }
        }
    }
}
