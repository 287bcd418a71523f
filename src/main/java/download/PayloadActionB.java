package download;

import delegate.ViewManagerDelegate;

/**
 * An action that is built from a given value and kind.
 */
public final class PayloadActionB extends ViewManagerDelegate {
    public PayloadActionB(Object value, int t) {
        // Same constructor as PayloadAction; only the class type differs.
        super(value, t);
    }
}
