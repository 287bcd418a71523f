/*
 * Function that calls one of the two streak views again with its stored snapshot and F(1). Kind 0
 * calls streakIdleCard and any other kind calls streakActiveMessage. Those two methods each store
 * one in their scope with the matching kind.
 */
package app.widget;

import Zj.A_2;

import kotlin.jvm.functions.Function2;

public final class WidgetStateContent implements Function2 {

    public final int kind;
    public final WidgetSnapshot state;

    /**
     * The changed argument is not kept; invoke always passes F(1) instead.
     */
    public WidgetStateContent(WidgetSnapshot state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            r0.n composer = (r0.n) obj;
            int flags = r0.h_2.F(1);
            WidgetComposables.streakActiveMessage(state, composer, flags);
            return A_2.a;
        }
        r0.n composer2 = (r0.n) obj;
        int flags2 = r0.h_2.F(1);
        WidgetComposables.streakIdleCard(state, composer2, flags2);
        return A_2.a;
    }
}
