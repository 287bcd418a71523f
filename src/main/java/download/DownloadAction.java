package download;

import delegate.ViewManagerDelegate;

/** Event sent when a download action starts */
public final class DownloadAction extends ViewManagerDelegate {
    public DownloadAction() {
        // Carries no payload; only the ActionType and kind 13 are set.
        super(ActionType.Download, 13);
    }
}
