/*
 * Shared sizes, colors and shape plus the composable functions that draw the home-screen widget
 * cards: exam countdown, daily missions, empty state, duration badge and streak views. Each
 * function opens with a0 and a key, then folds per-parameter flags into a dirty value. It either
 * draws or, when that value matches a fixed pattern and A() is true, calls R(). Last, it stores
 * into the r() scope's d a function that calls the same method with the same arguments.
 * openHomepageButton wraps other content in a clickable frame that opens MainActivity.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.transition.ExamCountdownContent;
import app.transition.MissionProgressContent;
import app.utils.AppHelpers;

import bridge.ModuleFunctionDispatcher;

import com.cybedor.app.MainActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import G2.A_2;

import L2.t_2;

import O0.D_2;
import O0.u_2;

import Q2.h_2;

import app.ui.util.ViewHelper;

import r0.J_2;
import r0.u0_2;

public abstract class WidgetComposables {

    /**
     * Sizes are packed float pairs: 160 by 160 here and 320 by 160 below. StreakWidgetContent
     * compares against the wide one.
     */
    public static final long smallWidgetSize = ViewHelper.packFloats((float) 160, (float) 160);
    public static final long wideWidgetSize = ViewHelper.packFloats((float) 320, (float) 160);
    public static final h_2 surfaceColor;
    public static final h_2 accentColor;
    public static final h_2 trackColor;
    public static final h_2 highlightColor;
    public static final h_2 textColor;
    public static final a7.k_2 widgetShape;

    static {
        long value = u_2.c;
        surfaceColor = new h_2(value);
        long value2 = D_2.d(3875536895L);
        accentColor = new h_2(value2);
        long value3 = D_2.d(3657433087L);
        trackColor = new h_2(value3);
        long value4 = D_2.d(3439329279L);
        highlightColor = new h_2(value4);
        long value5 = D_2.c(1090519039);
        textColor = new h_2(value5);
        // Shared shape passed into every text style built by buildWidgetTheme.
        widgetShape = new a7.k_2(8);
    }

    public static final void openHomepageButton(String str, B0.h_2 content, r0.n composer, int i) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.a0(-179337315);
        // Unlike the other functions, this adds no parameter flags, so the decision rests on i
        // alone. Callers pass 54: 54 & 19 = 18 (bits 16 and 2), so R() is used whenever A() is
        // true.
        if ((i & 19) != 18 || !composerImpl.A()) {
            Context context = (Context) composerImpl.j(E2.f_2.b);
            E2.l_2 baseModifier = wf.g_2.l(E2.j_2.a).d(G2.c_2.a);
            Q2.c_2 size = new Q2.c_2(24);
            E2.l_2 sizedModifier = baseModifier.d(new A_2(size));
            // String.concat throws NullPointerException on a null str, so str must be non-null.
            Uri parse = Uri.parse("studyapp:///homepage?src=".concat(str));
            Intent intent = new Intent("android.intent.action.VIEW", parse, context, MainActivity.class);
            intent.addFlags(335544320);
            F2.f_2 parameters = q5.n.y(Arrays.copyOf(new F2.d_2[0], 0));
            H2.d_2 action = new H2.d_2(intent, parameters);
            E2.l_2 clickableModifier = sizedModifier.d(new F2.b_2(action));
            // The caller's content is wrapped again before being placed inside the clickable
            // modifier.
            B0.h_2 body = B0.i_2.f(-949302273, new ModuleFunctionDispatcher(content, 8), composerImpl);
            qk.a_2.a(clickableModifier, L2.c_2.d, body, composerImpl, 384);
        } else {
            composerImpl.R();
        }
        u0_2 scope = composerImpl.r();
        if (scope != null) {
            // Stores a kind-0 WidgetFrameContent with the same source and content, which calls
            // this method again with F(55).
            scope.d = new WidgetFrameContent(str, content, i);
        }
    }

    /**
     * Draws the countdown card or an empty-state card, depending on which inputs are present.
     */
    public static final void examCountdownCard(WidgetSnapshot widgetSnapshot, Date date, Integer num, String str, r0.n composer, int i) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.a0(-775681337);
        // Change flags of each parameter
        int dirty = (composerImpl.f(widgetSnapshot) ? 4 : 2) | i;
        dirty |= composerImpl.h(date) ? 32 : 16;
        dirty |= composerImpl.f(num) ? 256 : 128;
        dirty |= composerImpl.f(str) ? 2048 : 1024;
        // The mask 1171 keeps bits 1, 2, 16, 128 and 1024. If all four checks return false, they
        // add 2, 16, 128 and 1024, which is 1170. With i's lowest bit clear, the card is then
        // bypassed when A() is true. Any true check swaps in 4, 32, 256 or 2048 and removes its
        // expected bit, so the card draws.
        if ((dirty & 1171) != 1170 || !composerImpl.A()) {
            // The countdown is drawn only for a non-negative target with both date and title
            // present. The date is only null-checked; it is not passed to ExamCountdownContent.
            if (num != null && num.intValue() >= 0 && date != null && str != null) {
                composerImpl.Y(-1398406303);
                E2.l_2 padded = vk.J_2.G(wf.g_2.l(E2.j_2.a), 16);
                r5.a_2.a(3072, 2, B0.i_2.f(2118537750, new ExamCountdownContent(num, str, widgetSnapshot, 3), composerImpl), padded, composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1397569892);
                // A non-null target that fails the test above, such as -1, picks "Ujianmu sudah
                // lewat"; a null target picks "Atur target ujianmu".
                emptyStateCard(num != null ? "Ujianmu sudah lewat" : "Atur target ujianmu", 2131231173, "Kalender ujian", composerImpl, 384);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        u0_2 scope = composerImpl.r();
        if (scope != null) {
            // The stored StreakLambda is built from this method's five inputs.
            scope.d = new StreakLambda(widgetSnapshot, date, num, str, i);
        }
    }

    /**
     * Shows today's mission progress, or a prompt text when progress data is missing, undated,
     * from another day, or has no total.
     */
    public static final void missionCard(WidgetSnapshot widgetSnapshot, boolean z, r0.n composer, int i) {
        int b;
        J_2 composerImpl = (J_2) composer;
        composerImpl.a0(879142405);
        if (composerImpl.f(widgetSnapshot)) {
            b = 4;
        } else {
            b = 2;
        }
        int dirty = i | b;
        // The mask 19 keeps bits 1, 2 and 16. A false snapshot check gives 2, so bypassing also
        // needs bit 16 set and bit 1 clear in i.
        if ((dirty & 19) != 18 || !composerImpl.A()) {
            // The snapshot is dereferenced here, so it must be non-null. A null done or total
            // count goes straight to the prompt.
            if (!((widgetSnapshot.missionsDone == null || widgetSnapshot.missionsTotal == null) ? true : false)) {
                Date updatedAt = AppHelpers.parseIsoDate(widgetSnapshot.updatedAtIso);
                if (updatedAt == null) {
                    composerImpl.Y(-178400126);
                    // The same prompt call, with the same key, appears in all three fallback
                    // branches. Change all of them together.
                    c3.f_2.c("Buka untuk misi hari ini", null, buildWidgetTheme(q5.j_2.x(12), 500, accentColor), z ? 1 : 2, composerImpl, 6);
                    composerImpl.p(false);
                } else {
                    Calendar updatedCal = Calendar.getInstance();
                    updatedCal.setTime(updatedAt);
                    Calendar nowCal = Calendar.getInstance();
                    nowCal.setTime(new Date());
                    // Calendar fields 0, 1 and 6 are ERA, YEAR and DAY_OF_YEAR in the default time
                    // zone. An update at 23:50 yesterday read at 00:05 today therefore counts as a
                    // different day and shows the prompt.
                    boolean sameDay = updatedCal.get(0) == nowCal.get(0) && updatedCal.get(1) == nowCal.get(1) && updatedCal.get(6) == nowCal.get(6);
                    Integer number = widgetSnapshot.missionsDone;
                    Integer number2 = widgetSnapshot.missionsTotal;
                    // number2 is non-null here because of the check at the top. A total of 0 or
                    // less shows the prompt rather than a progress ratio.
                    if (!sameDay || number == null || number2.intValue() <= 0) {
                        composerImpl.Y(-178400126);
                        c3.f_2.c("Buka untuk misi hari ini", null, buildWidgetTheme(q5.j_2.x(12), 500, accentColor), z ? 1 : 2, composerImpl, 6);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-178931745);
                        t_2 fullModifier = new t_2(Q2.e_2.a);
                        r5.a_2.a(3072, 2, B0.i_2.f(2108152342, new MissionProgressContent(1, number, number2), composerImpl), fullModifier, composerImpl);
                        composerImpl.p(false);
                    }
                }
            } else {
                composerImpl.Y(-178400126);
                c3.f_2.c("Buka untuk misi hari ini", null, buildWidgetTheme(q5.j_2.x(12), 500, accentColor), z ? 1 : 2, composerImpl, 6);
                composerImpl.p(false);
            }
        } else {
            composerImpl.R();
        }
        u0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new ContentWrapper(widgetSnapshot, z, i, 0);
        }
    }

    /**
     * Draws a padded card whose content is built from the two strings and the image resource.
     */
    public static final void emptyStateCard(String str, int i, String str2, r0.n composer, int changed) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.a0(870701067);
        int dirty = changed;
        // str is checked only when bits 2 and 4 of changed are both clear; str2 is never checked.
        // With 390 from the streak widget, 390 & 6 = 6 skips the check. A false d(i) then gives
        // 390 | 16 = 406, and 406 & 147 = 146, which may bypass. With 384, 384 & 6 = 0, so str is
        // checked.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.f(str) ? 4 : 2;
        }
        dirty |= composerImpl.d(i) ? 32 : 16;
        if ((dirty & 147) != 146 || !composerImpl.A()) {
            E2.l_2 padded = vk.J_2.G(wf.g_2.l(E2.j_2.a), 16);
            // StreakHeaderContent takes its arguments in the order (second text, image, title).
            B0.h_2 label = B0.i_2.f(-848972159, new StreakHeaderContent(str2, i, str), composerImpl);
            r5.a_2.a(3072, 2, label, padded, composerImpl);
        } else {
            composerImpl.R();
        }
        u0_2 scope = composerImpl.r();
        if (scope != null) {
            // Stores a kind-0 LabeledTextContent with the original changed value, which it later
            // ORs with 1.
            scope.d = new LabeledTextContent(str, i, changed, str2);
        }
    }

    /**
     * Only the count feeds the dirty flags; the duration is passed through without a check.
     */
    public static final void durationBadge(int i, long j, r0.n composer, int changed) {
        int b;
        J_2 composerImpl = (J_2) composer;
        composerImpl.a0(-1200397234);
        if (composerImpl.d(i)) {
            b = 4;
        } else {
            b = 2;
        }
        int dirty = b | changed;
        if ((dirty & 19) != 18 || !composerImpl.A()) {
            r5.a_2.a(3072, 3, B0.i_2.f(-53821884, new StreakDaysContent(i, j), composerImpl), null, composerImpl);
        } else {
            composerImpl.R();
        }
        u0_2 scope = composerImpl.r();
        if (scope != null) {
            // Stores a DurationContent with the same count and duration.
            scope.d = new DurationContent(i, changed, j);
        }
    }

    /**
     * With a false snapshot check, (i | 2) & 3 equals 2 only when bit 1 of i is clear; only then
     * can R() replace drawing.
     */
    public static final void streakActiveMessage(WidgetSnapshot widgetSnapshot, r0.n composer, int i) {
        int b;
        J_2 composerImpl = (J_2) composer;
        composerImpl.a0(-1157192663);
        if (composerImpl.f(widgetSnapshot)) {
            b = 4;
        } else {
            b = 2;
        }
        if (((i | b) & 3) != 2 || !composerImpl.A()) {
            E2.l_2 padded = vk.J_2.G(wf.g_2.l(E2.j_2.a), 16);
            B0.h_2 content = B0.i_2.f(1939724941, new StreakScreenContent(widgetSnapshot, 2), composerImpl);
            // Uses w6.a_2.a with StreakScreenContent kind 2, whereas the idle card uses r5.a_2.a
            // with kind 3.
            w6.a_2.a(1, 3072, content, padded, composerImpl);
        } else {
            composerImpl.R();
        }
        u0_2 scope = composerImpl.r();
        if (scope != null) {
            // WidgetStateContent kind 1 maps back to this method; kind 0 maps to streakIdleCard
            // below.
            scope.d = new WidgetStateContent(widgetSnapshot, i, 1);
        }
    }

    public static final void streakIdleCard(WidgetSnapshot widgetSnapshot, r0.n composer, int i) {
        int b;
        J_2 composerImpl = (J_2) composer;
        composerImpl.a0(153205743);
        if (composerImpl.f(widgetSnapshot)) {
            b = 4;
        } else {
            b = 2;
        }
        if (((i | b) & 3) != 2 || !composerImpl.A()) {
            E2.l_2 padded = vk.J_2.G(wf.g_2.l(E2.j_2.a), 16);
            B0.h_2 label = B0.i_2.f(-40814919, new StreakScreenContent(widgetSnapshot, 3), composerImpl);
            r5.a_2.a(3072, 2, label, padded, composerImpl);
        } else {
            composerImpl.R();
        }
        u0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new WidgetStateContent(widgetSnapshot, i, 0);
        }
    }

    /**
     * Combines the three arguments with widgetShape into a P2.f_2. Callers pass a size from
     * q5.j_2.x(12), 500 and accentColor.
     */
    public static final P2.f_2 buildWidgetTheme(long textColor, int fontLineHeight, Q2.a_2 width) {
        return new P2.f_2(width, new F1.o(textColor), new P2.b_2(fontLineHeight), widgetShape, 56);
    }

}
