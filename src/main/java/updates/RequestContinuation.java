/*
 * Keeps the URL, the okhttp Request and the cache file while owner.requestUpdate is suspended.
 * invokeSuspend records the value, sets label's top bit and re-enters requestUpdate with five
 * nulls and this object, so earlier values come from these fields.
 */
package updates;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;

public final class RequestContinuation extends gk.c_2 {
  public final UpdateFetcher owner;
  public Object result;
  public File cacheFile;
  public int label;
  public String url;
  public Request request;

  public RequestContinuation(UpdateFetcher owner, gk.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) throws IOException, JSONException {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.requestUpdate(null, null, null, null, null, this);
  }
}
