/*
 * Nullable timestamps for each stage of an HTTP call, from fetch start through DNS, connect, TLS,
 * request and response headers and bodies, plus both body sizes.
 */
package net.ixredor

import java.util.Date

data class PhaseTimings(
  val fetchStart: Date?,
  val dnsStart: Date?,
  val dnsEnd: Date?,
  val connectStart: Date?,
  val connectEnd: Date?,
  val secureConnectStart: Date?,
  val secureConnectEnd: Date?,
  val requestHeadersStart: Date?,
  val requestHeadersEnd: Date?,
  val requestBodyStart: Date?,
  val requestBodyEnd: Date?,
  val responseHeadersStart: Date?,
  val responseHeadersEnd: Date?,
  val responseBodyEnd: Date?,
  val requestBodyBytes: Long?,
  val responseBodyBytes: Long?
)
