/*
 * Holds the outcome of one HTTP request: nullable status, protocol, byte counts and error text,
 * plus its phase timings and redirect list.
 */
package net.ixredor

import java.util.UUID

data class NetworkRequest(
  val id: UUID,
  val url: String,
  val method: String,
  val statusCode: Int?,
  val networkProtocol: String?,
  val requestBytesSent: Long?,
  val responseBytesReceived: Long?,
  val timings: Timings,
  val errorDescription: String?,
  val redirects: List<Redirect>
)
