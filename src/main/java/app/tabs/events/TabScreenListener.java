/*
 * Supplies names for two tab screen events chosen by an integer type (0 for selection rejected,
 * anything else will-appear), and implements callbacks that return false for one inset check,
 * ignore another, apply window insets as view padding and report elapsed realtime.
 */
package app.tabs.events;

import D3.i_2;

import Fa.m_2;

import android.os.SystemClock;
import android.view.View;

import androidx.core.view.E0_2;

import app.events.NamedEvent;

import r.l_2;
import r.w_2;

public final class TabScreenListener implements NamedEvent, w_2, m_2, z9.a_2 {
    public final int type;
    public TabScreenListener(int type) {
        this.type = type;
    }

    @Override
    public String getEventName() {
        return switch (type) {
            case 0 -> "topTabSelectionRejected";
            default -> "topWillAppear";
        };
    }

    @Override
    public String getHandlerName() {
        return switch (type) {
            case 0 -> "onTabSelectionRejected";
            default -> "onWillAppear";
        };
    }

    @Override
    public boolean l(l_2 insets) {
        return false;
    }

    @Override
    public void d(l_2 insets, boolean animated) {
    }

    // Adds the insets to the initial padding, swapping the horizontal sides for right-to-left layouts.
    @Override
    public E0_2 c(View view, E0_2 insets, i_2 padding) {
        // The padding object is updated in place, so calling this again with the same object keeps
        // adding insets.a() to padding.e.
        padding.e += insets.a();

        int direction = view.getLayoutDirection();
        int n = (direction == View.LAYOUT_DIRECTION_RTL) ? 1 : 0;

        int left = insets.b();
        int right = insets.c();

        // With left 10 and right 20 in RTL, start grows by 20 and end by 10; in LTR the reverse.
        int start = padding.b += (n != 0) ? right : left;
        int end = padding.d += (n != 0) ? left : right;

        view.setPaddingRelative(start, padding.c, end, padding.e);
        return insets;
    }


    @Override
    public long b() {
        // Uses time since boot, which wall-clock changes do not affect.
        return SystemClock.elapsedRealtime();
    }
}
