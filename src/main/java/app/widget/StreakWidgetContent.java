/*
 * Two-argument function over a composer and an int. Kind 0 draws the streak card: a fixed
 * empty-state card when no snapshot exists, otherwise an active or idle streak view chosen by the
 * widget size. Every other kind wraps a kind-0 copy in openHomepageButton with the source
 * "widget_streak". The int argument's low two bits, together with the composer's A(), decide
 * whether to draw or to call R().
 */
package app.widget;

import Zj.A_2;

import kotlin.jvm.functions.Function2;

import r0.J_2;

public final class StreakWidgetContent implements Function2 {
    public final int kind;
    public final WidgetSnapshot state;

    public StreakWidgetContent(WidgetSnapshot state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (kind) {
            case 0:
                r0.n composer2 = (r0.n) composerObj;
                // Same bypass rule as the other widget functions: the value 2 in the low two bits
                // plus A() true leads to R() with no drawing.
                if ((((Number) changed).intValue() & 3) == 2 && ((J_2) composer2).A()) {
                    ((J_2) composer2).R();
                } else {
                    WidgetSnapshot snapshot = state;
                    // A null snapshot always shows the fixed placeholder texts and image resource,
                    // with 390 as flags.
                    if (snapshot == null) {
                        ((J_2) composer2).Y(-686325401);
                        WidgetComposables.emptyStateCard("Mulai streak belajarmu", 2131231174, "Streak belajar", composer2, 390);
                        ((J_2) composer2).p(false);
                    } else {
                        J_2 composer3 = (J_2) composer2;
                        // Each branch is opened with Y and its own key and closed with p(false).
                        // Keep these pairs matched when adding or moving branches.
                        composer3.Y(116413129);
                        // The current size is read from the composer through E2.f_2.a.
                        F1.h_2 size = (F1.h_2) composer3.j(E2.f_2.a);
                        // Compares a component of the current size with the same component of
                        // wideWidgetSize (320 by 160). A result of zero or more gives 1 and
                        // selects streakActiveMessage; anything lower selects streakIdleCard.
                        int width = androidx.compose.ui.unit.Dp.a(F1.h_2.c(size.a), F1.h_2.c(WidgetComposables.wideWidgetSize)) >= 0 ? 1 : 0;
                        composer3.p(false);
                        if (width != 0) {
                            ((J_2) composer2).Y(-686112803);
                            WidgetComposables.streakActiveMessage(snapshot, composer2, 0);
                            ((J_2) composer2).p(false);
                        } else {
                            ((J_2) composer2).Y(-686065218);
                            WidgetComposables.streakIdleCard(snapshot, composer2, 0);
                            ((J_2) composer2).p(false);
                        }
                    }
                }
                return A_2.a;
            default:
                r0.n composer = (r0.n) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && ((J_2) composer).A()) {
                    ((J_2) composer).R();
                } else {
                    // The kind-0 copy shares this snapshot, so the clickable frame wraps exactly
                    // the card drawn above.
                    WidgetComposables.openHomepageButton("widget_streak", B0.i_2.f(299562139, new StreakWidgetContent(state, 0), composer), composer, 54);
                }
                return A_2.a;
        }
    }
}
