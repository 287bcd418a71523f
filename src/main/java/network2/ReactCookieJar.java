/*
 * Marker subtype of OkHttp's CookieJar that adds no methods.
 */
package network2;

import okhttp3.CookieJar;

public interface ReactCookieJar extends CookieJar {
}
