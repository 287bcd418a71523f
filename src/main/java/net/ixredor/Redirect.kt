package net.ixredor

/**
 * Represents HTTP redirection information.
 *
 * This data structure captures the details of an HTTP redirect,
 * including the source URL, destination URL, and the HTTP status code
 * returned by the server.
 *
 * @property fromUrl The original URL that was requested.
 * @property toUrl The URL where the request was redirected to.
 * @property statusCode The HTTP status code returned by the server (e.g., 301, 302).
 */
data class Redirect(
  val fromUrl: String, val toUrl: String, val statusCode: Int
)
