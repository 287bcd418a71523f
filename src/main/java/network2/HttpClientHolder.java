/*
 * Builds OkHttp clients. When a ClientFactory is installed, both getters defer to it. Otherwise
 * they start from one builder recipe with no timeouts and a cookie jar, and the cached variant
 * adds a disk cache.
 */
package network2;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import net.ixredor.ClientFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static final HttpClientHolder instance;
    public static OkHttpClient client;
    public static ClientFactory clientFactory;

    static {
	instance = new HttpClientHolder();
    }

    public static final OkHttpClient getClient() {
	ClientFactory factory = HttpClientHolder.clientFactory;
	if(factory != null) {
	    return factory.createClient();
	}
	OkHttpClient.Builder builder = createBuilder();
	return new OkHttpClient(builder);
    }

    public static final OkHttpClient getCachedClient(Context context) {
	ClientFactory factory = HttpClientHolder.clientFactory;
	if(factory != null) {
	    // With a factory installed, the context goes unused and no disk cache is set up here.
	    return factory.createClient();
	}
	OkHttpClient.Builder builder = createBuilder();
	File cacheDir = new File(context.getCacheDir(), "http-cache");
	// 10485760 bytes is 10 × 1024 × 1024, a 10 MiB cap for the http-cache directory.
	builder.cache(new Cache(cacheDir, 10485760));
	return new OkHttpClient(builder);
    }

    public static final OkHttpClient.Builder createBuilder() {
	OkHttpClient.Builder builder = new OkHttpClient.Builder();
	TimeUnit unit = TimeUnit.MILLISECONDS;
	// OkHttp treats 0 as no timeout.
	builder.connectTimeout(0L, unit);
	builder.readTimeout(0L, unit);
	builder.writeTimeout(0L, unit);
	builder.cookieJar(new CookieJarContainer());
	return builder;
    }
}
