/*
 * Keeps the local state of a suspended owner.downloadUpdate call across resumptions: the
 * manifests, the temporary and destination files, the cached response, the parser, the callback
 * and an embedded flag.
 */
package updates;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;

public final class DownloadContinuation extends gk.c_2 {
  public final UpdateFetcher owner;
  public Object extraInfo;
  public manifests.UpdateManifest bundleInfo;
  public Object result;
  public Function2 callback;
  public ResponseParser responseParser;
  public Object candidate;
  public File destinationFile;
  public Object current;
  public manifests.UpdateManifest manifest;
  public Object cachedResponse;
  public File tempFile;
  public int label;
  public boolean isEmbedded;

  public DownloadContinuation(UpdateFetcher owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) throws IOException, JSONException {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Every argument except this object is null or false, so the resumed call can get values from
    // earlier steps only through these fields. The top bit of label is set beforehand and its
    // lower bits are kept.
    return owner.downloadUpdate(null, null, null, null, null, null, null, false, null, null, null, this);
  }
}
