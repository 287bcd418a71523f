package network

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens a [HttpURLConnection] for a given URL.
 *
 * The connection is instrumented with [FirebasePerfUrlConnection.instrument].
 */
@Suppress("UNCHECKED_CAST")
class HttpConnectionOpener private constructor() : Function1<String, HttpURLConnection> {

  companion object {
    /**
     * Private, so every caller shares this one instance through getInstance.
     */
    private val INSTANCE = HttpConnectionOpener()

    /**
     * Returns the shared instance of [HttpConnectionOpener].
     *
     * @return the shared [HttpConnectionOpener].
     */
    fun getInstance(): HttpConnectionOpener = INSTANCE
  }

  /**
   * Opens the given URL and instruments the connection.
   *
   * @param url the URL to open.
   * @return the instrumented [HttpURLConnection].
   */
  override fun invoke(url: String): HttpURLConnection {
    // URL(url) throws MalformedURLException for a malformed string. A connection that is not an
    // HttpURLConnection, such as one for a file URL, fails the cast with ClassCastException.
    return FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
  }
}
