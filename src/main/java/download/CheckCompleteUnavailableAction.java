package download;

import delegate.ViewManagerDelegate;

/** Event sent when a check completes, without a new update available */
public final class CheckCompleteUnavailableAction extends ViewManagerDelegate {
    public CheckCompleteUnavailableAction() {
        // Uses the same kind 13 as the other check and download actions.
        super(ActionType.CheckCompleteUnavailable, 13);
    }
}
