package download;

import delegate.ViewManagerDelegate;

/**
 * An action that is built from a given value and kind.
 */
public final class PayloadAction extends ViewManagerDelegate {
    /**
     * Value and kind pass straight to the superclass, and neither is checked.
     */
    public PayloadAction(Object value, int t) {
        super(value, t);
    }
}
