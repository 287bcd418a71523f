/*
 * Function that repeats one of two composable calls, chosen by which constructor built it. Kind 0
 * calls emptyStateCard again with a title, an image resource and a second string. Kind 1 calls
 * render on a TextScope for an ItemState. The title and emptyState fields hold different types per
 * kind, so invoke casts them according to kind.
 */
package app.widget;

import Zj.A_2;

import app.text.TextScope;
import app.transition.ItemState;

import kotlin.jvm.functions.Function2;

public final class LabeledTextContent implements Function2 {

    public final int kind;
    public final Object emptyState;
    public final Object title;
    public final int imageRes;
    public final int changed;

    /**
     * Sets kind 1: title holds the TextScope and emptyState holds the ItemState.
     */
    public LabeledTextContent(TextScope textScope, ItemState item, int i, int i2) {
        this.kind = 1;
        this.title = textScope;
        this.emptyState = item;
        this.imageRes = i;
        this.changed = i2;
    }

    /**
     * Sets kind 0, with both fields holding strings. The argument order is (title, image, changed,
     * second text), which matches how emptyStateCard constructs it.
     */
    public LabeledTextContent(String str, int i, int i2, String str2) {
        this.kind = 0;
        this.title = str;
        this.imageRes = i;
        this.emptyState = str2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.n composer = (r0.n) obj;
        switch (this.kind) {
            case 0:
                String str = (String) this.title;
                String str2 = (String) this.emptyState;
                // OR-ing 1 into the stored changed value always sets its lowest bit before F is
                // applied; the kind-1 branch does the same.
                int flags = r0.h_2.F(this.changed | 1);
                WidgetComposables.emptyStateCard(str, this.imageRes, str2, composer, flags);
                return A_2.a;
            default:
                TextScope textScope = (TextScope) this.title;
                ItemState item = (ItemState) this.emptyState;
                int flags2 = r0.h_2.F(this.changed | 1);
                textScope.render(item, this.imageRes, composer, flags2);
                return A_2.a;
        }
    }
}
