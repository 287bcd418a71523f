package network2

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The cookie jar each client builder gets: it forwards to the jar set in it, and holds no cookies
 * while none is set.
 */
class CookieJarContainer : ReactCookieJar {
    @JvmField
    var cookieJar: CookieJar? = null

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieJar?.saveFromResponse(url, cookies)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieJar?.loadForRequest(url) ?: emptyList()
}
