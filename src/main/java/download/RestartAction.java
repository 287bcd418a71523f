package download;

import delegate.ViewManagerDelegate;

/** Event sent when the application is going to be restarted. */
public final class RestartAction extends ViewManagerDelegate {
    public RestartAction() {
        // Carries no payload; only the ActionType and kind 13 are set.
        super(ActionType.Restart, 13);
    }
}
