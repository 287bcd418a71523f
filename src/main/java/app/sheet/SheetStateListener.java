/*
 * State listener bound to one SpanList and one detent index; every state change reapplies that
 * detent.
 */
package app.sheet;

public final class SheetStateListener implements app.sheet.core.StateListener {
    public final SpanList sheet;
    public final int detentIndex;
    public final boolean animate;

    public SheetStateListener(SpanList sheet, int detentIndex, boolean animate) {
        this.sheet = sheet;
        this.detentIndex = detentIndex;
        this.animate = animate;
    }

    @Override // app.sheet.core.StateListener
    public final void onStateChanged(app.sheet.core.SheetState newState, boolean animate, float velocityY, float contentOffset) {
        // Passes the stored animate flag and the callback's animate parameter, which shadows the
        // field, as two separate arguments. newState, velocityY and contentOffset are not used.
        SpanList.applyDetent(this.sheet, this.detentIndex, this.animate, animate);
    }
}
