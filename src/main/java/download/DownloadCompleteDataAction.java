/*
 * Pairs the download-complete action type and the value 13 with a JSON object that callers read
 * back through the public data field.
 */
package download;

import delegate.ViewManagerDelegate;

import org.json.JSONObject;

/** Event sent when a download completes. */
public final class DownloadCompleteDataAction extends ViewManagerDelegate {

    public final JSONObject data;
    public DownloadCompleteDataAction(JSONObject data) {
        super(ActionType.DownloadComplete, 13);
        this.data = data;
    }
}
