/*
 * Concrete SheetViewBase that only passes its Context to the superclass constructor.
 */
package app.sheet;

import android.content.Context;

import widget.SheetViewBase;

public final class SheetBehavior extends SheetViewBase {
    public SheetBehavior(Context context) {
        super(context);
    }
}
