package net.ixredor

import java.util.Date

/**
 * Performance metrics for different phases of an HTTP request.
 *
 * This data structure captures timing information for critical phases
 * of an HTTP request lifecycle, including DNS resolution, connection establishment,
 * request transmission, and response handling.
 *
 * @property fetchStart When the request began.
 * @property domainLookupStart When DNS resolution started.
 * @property domainLookupEnd When DNS resolution completed.
 * @property connectStart When connection establishment started.
 * @property connectEnd When connection establishment completed.
 * @property secureConnectionStart When the secure connection handshake started.
 * @property secureConnectionEnd When the secure connection handshake completed.
 * @property requestStart When the HTTP request was sent.
 * @property requestEnd When the HTTP request was fully sent.
 * @property responseStart When the first byte of the response was received.
 * @property responseEnd When the last byte of the response was received.
 * @property totalDuration Total duration of the request.
 */
data class Timings(
  val fetchStart: Date?,
  val domainLookupStart: Date?,
  val domainLookupEnd: Date?,
  val connectStart: Date?,
  val connectEnd: Date?,
  val secureConnectionStart: Date?,
  val secureConnectionEnd: Date?,
  val requestStart: Date?,
  val requestEnd: Date?,
  val responseStart: Date?,
  val responseEnd: Date?,
  val totalDuration: Double
)
