package filesystem;

import progress.ProgressListener;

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
  public final Response a(RealInterceptorChain chain) {
    Request original = chain.e;
    // The request goes on unchanged; only the response body is wrapped.
    Response originalResponse = chain.b(original);
    Response.Builder builder = originalResponse.p();
    // The wrapper reports progress for the original body to progressListener.
    builder.g = new ProgressResponseBody(originalResponse.x, progressListener);
    return builder.a();
  }
}
