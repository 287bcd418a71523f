/*
 * Wraps each response body so that download progress is reported for one request, identified by
 * requestId and progressId.
 */
package network2;

import com.facebook.react.bridge.ReactApplicationContext;

import filesystem.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

public final class ProgressInterceptor implements Interceptor {
    public final int progressId;
    public final String requestId;
    public final ReactApplicationContext reactContext;

    public ProgressInterceptor(String requestId, ReactApplicationContext reactContext, int intValue) {
	super();
	this.requestId = requestId;
	this.reactContext = reactContext;
	this.progressId = intValue;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
	// Wrapping happens after the network call returns, so only reading the body is tracked, not
	// sending the request.
	Response response = chain.proceed(chain.request());
	ResponseBody body = response.body();
	// A response with no body aborts the chain with IllegalStateException.
	if(body == null) {
	    throw new IllegalStateException("Required value was null.");
	}
	ResponseProgressListener reporter = new ResponseProgressListener(this.requestId, this.reactContext, this.progressId);
	ProgressResponseBody progressBody = new ProgressResponseBody(body, reporter);
	// OkHttp responses are immutable, so a copy is rebuilt with the wrapped body.
	Response.Builder builder = response.newBuilder();
	builder.body(progressBody);
	return builder.build();
    }
}
