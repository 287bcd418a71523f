/*
 * Function that runs durationBadge again with the stored count and duration, passing F(49) as
 * flags; durationBadge keeps one in its scope.
 */
package app.widget;

import Zj.A_2;

import kotlin.jvm.functions.Function2;

public final class DurationContent implements Function2 {

    public final int count;
    public final long duration;

    public DurationContent(int count, int changed, long duration) {
        this.count = count;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.n composer = (r0.n) obj;
        int i = this.count;
        long j = this.duration;
        // The flags come from a fixed F(49), independent of the int passed to the constructor.
        int flags = r0.h_2.F(49);
        WidgetComposables.durationBadge(i, j, composer, flags);
        return A_2.a;
    }
}
