/*
 * Lets each request through unchanged and, once the rest of the chain has answered, rebuilds the
 * response so that its body is a ProgressResponseBody wrapping the original body together with the
 * stored listener.
 */
package filesystem;

import network2.ProgressListener;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/** An interceptor that notifies callers of progress update. */
public final class ProgressInterceptor implements Interceptor {
  public final ProgressListener progressListener;

  public ProgressInterceptor(ProgressListener progressListener) {
    this.progressListener = progressListener;
  }

  @Override
  public final Response intercept(Chain chain) throws java.io.IOException {
    Request original = chain.request();
    // The wrapping has to follow proceed, since the body only exists on the returned response, and
    // only the response body is wrapped, never the request body.
    Response originalResponse = chain.proceed(original);
    Response.Builder builder = originalResponse.newBuilder();
    builder.body(new ProgressResponseBody(originalResponse.body(), progressListener));
    return builder.build();
  }
}
