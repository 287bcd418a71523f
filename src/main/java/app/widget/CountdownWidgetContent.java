/*
 * Two-argument function over a composer and an int. Kind 0 draws examCountdownCard from the stored
 * snapshot, date, target and title. Every other kind builds a kind-0 copy of itself, wraps it with
 * B0.i_2.f and passes it to openHomepageButton with the source "widget_countdown". That gives a
 * clickable frame around the card.
 */
package app.widget;

import Zj.A_2;

import java.util.Date;

import kotlin.jvm.functions.Function2;

import r0.J_2;

public final class CountdownWidgetContent implements Function2 {

    public final int kind;
    public final String title;
    public final Date date;
    public final WidgetSnapshot state;
    public final Integer target;

    public CountdownWidgetContent(WidgetSnapshot state, Date date, Integer target, String title, int kind) {
        this.kind = kind;
        this.state = state;
        this.date = date;
        this.target = target;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r0.n composer = (r0.n) obj;
                // Drawing is bypassed only when the low two bits of the int equal 2 and the
                // composer's A() returns true. Then R() is called instead. For example, 2 & 3 = 2
                // may take that path, while 3 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((J_2) composer).A()) {
                    String str = this.title;
                    WidgetComposables.examCountdownCard(this.state, this.date, this.target, str, composer, 0);
                } else {
                    ((J_2) composer).R();
                }
                return A_2.a;
            default:
                r0.n composer2 = (r0.n) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((J_2) composer2).A()) {
                    // The fresh kind-0 instance carries the same four values, so the wrapped
                    // content draws the countdown card itself.
                    WidgetComposables.openHomepageButton("widget_countdown", B0.i_2.f(-1214617570, new CountdownWidgetContent(this.state, this.date, this.target, this.title, 0), composer2), composer2, 54);
                } else {
                    ((J_2) composer2).R();
                }
                return A_2.a;
        }
    }
}
