package network

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.HttpURLConnection
import java.net.URL

/**
 * A [Function1] singleton that acts as an opener for [HttpURLConnection] objects.
 *
 * It ensures consistent instrumentation of HTTP connections via [FirebasePerfUrlConnection].
 */
@Suppress("UNCHECKED_CAST")
class OpenConnectionFunction private constructor() : Function1<String, HttpURLConnection> {

  companion object {

    /** The single, shared instance of this class. */
    val INSTANCE = OpenConnectionFunction()
  }

  override fun invoke(url: String): HttpURLConnection {
    // URL(url) throws MalformedURLException on a malformed string, and a non-HTTP scheme makes the
    // cast throw ClassCastException.
    return FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
  }
}
