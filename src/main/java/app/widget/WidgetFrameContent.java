/*
 * Function with two modes chosen by constructor. Kind 0, from the three-argument constructor,
 * calls openHomepageButton again with the stored source and content and F(55); openHomepageButton
 * stores one in its scope. Kind 1 emits a layout node around the content. It builds a modifier
 * from a StringLambda that is remembered per name, creates or reuses the node, writes its measure
 * policy, locals, key hash and modifier in a fixed order, then invokes the content and closes the
 * node.
 */
package app.widget;

import H0.s_2;

import Zj.A_2;

import app.lambdas.StringLambda;

import g1.T_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r0.J_2;
import r0.p0_2;

public final class WidgetFrameContent implements Function2 {

    public final int kind;
    public final B0.h_2 content;
    public final String name;

    /**
     * Sets kind 0; the changed argument is not stored.
     */
    public WidgetFrameContent(String str, B0.h_2 content, int changed) {
        this.kind = 0;
        this.name = str;
        this.content = content;
    }

    public WidgetFrameContent(String str, B0.h_2 content) {
        this.kind = 1;
        this.name = str;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            r0.n composer = (r0.n) obj;
            int intValue = ((Number) obj2).intValue();
            J_2 composerImpl = (J_2) composer;
            // O receives the int's lowest bit and whether its low two bits differ from 2; a false
            // result leads to R() instead of the node.
            if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
                boolean nameChanged = composerImpl.f(this.name);
                Object remembered = composerImpl.L();
                // The remembered lambda is rebuilt and stored with j0 when f reports a different
                // name or the slot still holds the r0.m_2.a marker. Otherwise the earlier instance
                // is reused.
                if (nameChanged || remembered == r0.m_2.a) {
                    remembered = new StringLambda(this.name, 17);
                    composerImpl.j0(remembered);
                }
                s_2 modifier = q1.r_2.b(H0.p_2.a, false, (Function1) remembered);
                T_2 measurePolicy = L.t_2.d(H0.b_2.a, false);
                int keyHash = Long.hashCode(composerImpl.T);
                p0_2 localMap = composerImpl.l();
                s_2 modifier2 = H0.a_2.c(modifier, composer);
                i1.f_2 factory = i1.g_2.b;
                // Opened here and closed by p(true) after the content runs. Everything written in
                // between belongs to this node.
                composerImpl.c0();
                // When S is true the node is created through the factory; otherwise m0 is called
                // on the existing one.
                if (composerImpl.S) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.m0();
                }
                r0.h_2.D(measurePolicy, i1.g_2.f, composer);
                r0.h_2.D(localMap, i1.g_2.e, composer);
                r0.h_2.D(Integer.valueOf(keyHash), i1.g_2.g, composer);
                r0.h_2.z(composer, i1.g_2.h);
                r0.h_2.D(modifier2, i1.g_2.d, composer);
                Integer num = 0;
                // The content is invoked with 0 as its int argument.
                this.content.invoke(composer, num);
                composerImpl.p(true);
            } else {
                composerImpl.R();
            }
            return A_2.a;
        }
        r0.n composer2 = (r0.n) obj;
        int flags = r0.h_2.F(55);
        WidgetComposables.openHomepageButton(this.name, this.content, composer2, flags);
        return A_2.a;
    }
}
