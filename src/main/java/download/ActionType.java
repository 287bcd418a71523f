package download;

/** The kinds of update state events: a check, a download and its progress, and a restart. */
public enum ActionType {
    Check,
    CheckCompleteUnavailable,
    Download,
    DownloadComplete,
    DownloadProgress,
    Restart
}
