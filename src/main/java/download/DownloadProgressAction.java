package download;

import delegate.ViewManagerDelegate;

/** Event sent when the download progress changes. */
public final class DownloadProgressAction extends ViewManagerDelegate {

    public final double progress;

    public DownloadProgressAction(double progress) {
        // progress is stored as given; its range is not checked here.
        super(ActionType.DownloadProgress, 13);
        this.progress = progress;
    }
}
