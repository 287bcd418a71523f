package download;

import delegate.ViewManagerDelegate;

/** Event sent when a download completes. */
public final class DownloadCompleteAction extends ViewManagerDelegate {
    public DownloadCompleteAction() {
        // Same ActionType as DownloadCompleteDataAction, but it carries no data.
        super(ActionType.DownloadComplete, 13);
    }
}
