/*
 * Slide listener that calls updateOffset on its SpanList for every slide event and ignores the
 * offset value itself.
 */
package app.sheet;

public final class SheetOffsetListener implements app.sheet.core.SlideListener {
    public final SpanList sheet;

    public SheetOffsetListener(SpanList sheet) {
        this.sheet = sheet;
    }

    @Override // app.sheet.core.SlideListener
    public final void onSlide(float slideOffset) {
        this.sheet.updateOffset();
    }
}
