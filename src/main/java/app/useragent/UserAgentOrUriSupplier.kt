package app.useragent

import state.UriHolder

/** Returns the HTTP user agent, the stored URI as text, or clears the stored URI, chosen by [kind]. */
internal class UserAgentOrUriSupplier(private val kind: Int) : Function1<Array<out Any>, Any?> {
  /**
   * args is never read. Any kind other than 0 or 1 clears the stored URI and returns Unit.
   */
  override fun invoke(args: Array<out Any>): Any? =
    when (kind) {
      0 -> System.getProperty("http.agent")
      1 -> UriHolder.uri?.toString()
      else -> {
        UriHolder.uri = null
        Unit
      }
    }
}
