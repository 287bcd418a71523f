package download;

import delegate.ViewManagerDelegate;

/** Event sent when a check action starts */
public final class CheckAction extends ViewManagerDelegate {
    public CheckAction() {
        // Kind 13 is shared by every fixed action type in this package.
        super(ActionType.Check, 13);
    }
}
