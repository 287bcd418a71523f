package filesystem;

import android.net.Uri;

import okhttp3.internal.connection.RealCall;

/**
 * A network request that is associated with an uri.
 */
public final class UploadRequest extends CallHolder {
  public final Uri uri;

  /**
   * Pairs the call with its uri; neither is checked for null.
   */
  public UploadRequest(Uri uri, RealCall call) {
    super(call);

    this.uri = uri;
  }
}
