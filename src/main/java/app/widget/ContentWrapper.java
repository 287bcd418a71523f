/*
 * Two-argument function that takes a composer as its first argument, ignores the second, and uses
 * kind to pick one of three composable calls. Each call gets the stored content and enabled flag.
 * Kind 0 runs WidgetComposables.missionCard again; missionCard stores such an instance in its
 * scope, so that scope can repeat the call with the same snapshot and flag.
 */
package app.widget;

import V.Z_2;

import Zj.A_2;

import app.dispatch4.W_2;

import kotlin.jvm.functions.Function2;

import app.render.M_2;

public final class ContentWrapper implements Function2 {

    public final int kind;
    public final Object content;
    public final boolean enabled;

    /**
     * Kind is taken from the caller; missionCard passes 0, so content is then a WidgetSnapshot.
     */
    public ContentWrapper(Object content, boolean z, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = z;
    }

    /**
     * This constructor always sets kind 2, so content must be a Function2 for the final branch of
     * invoke.
     */
    public ContentWrapper(boolean z, Function2 content, int i) {
        this.kind = 2;
        this.enabled = z;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 0) {
            r0.n composer2 = (r0.n) obj;
            // Passes F(49) as the flags argument rather than any value kept from construction.
            int flags2 = r0.h_2.F(49);
            WidgetComposables.missionCard((WidgetSnapshot) this.content, this.enabled, composer2, flags2);
            return A_2.a;
        } else if (this.kind == 1) {
            r0.n composer = (r0.n) obj;
            int flags = r0.h_2.F(1);
            boolean z = this.enabled;
            // In kind 1, content must be a W_2, otherwise this cast throws ClassCastException.
            W_2 extendedColors = (W_2) this.content;
            Z_2.j(extendedColors, z, composer, flags);
            return A_2.a;
        } else {
            r0.n composer3 = (r0.n) obj;
            int flags3 = r0.h_2.F(1);
            boolean z2 = this.enabled;
            Function2 function2 = (Function2) this.content;
            M_2.e(z2, function2, composer3, flags3);
            return A_2.a;
        }
    }
}
