/*
 * Holds one fetch result: the URL, a numeric status and its text, the ok and redirected flags, the
 * headers, an optional text body and an optional byte body. equals and hashCode are overridden so
 * that responses with the same header contents match even when their arrays are distinct objects.
 * A private static factory builds instances from the raw fields.
 */
package com.jalderix.nitro.nitrofetch

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import java.util.Arrays
import java.util.Objects

@DoNotStrip
@Keep
data class NitroResponse(
  val url: String,
  val status: Double,
  val statusText: String,
  val ok: Boolean,
  val redirected: Boolean,
  val headers: Array<NitroHeader>,
  val bodyString: String?,
  val bodyBytes: ArrayBuffer?
) {
  // Deep comparison so that the headers array is compared by content
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NitroResponse) return false
    // deepEquals compares arrays element by element and falls back to equals for other values, so
    // bodyBytes compares however ArrayBuffer.equals does.
    return Objects.deepEquals(url, other.url) &&
      Objects.deepEquals(status, other.status) &&
      Objects.deepEquals(statusText, other.statusText) &&
      Objects.deepEquals(ok, other.ok) &&
      Objects.deepEquals(redirected, other.redirected) &&
      Objects.deepEquals(headers, other.headers) &&
      Objects.deepEquals(bodyString, other.bodyString) &&
      Objects.deepEquals(bodyBytes, other.bodyBytes)
  }

  override fun hashCode(): Int {
    // Packing the fields into one array for deepHashCode hashes headers by content, which keeps
    // the hash consistent with equals.
    return Arrays.deepHashCode(arrayOf<Any?>(url, status, statusText, ok, redirected, headers, bodyString, bodyBytes))
  }

  companion object {
    /**
     * Being private, this factory can only be reached from outside through JNI or reflection, and
     * the annotations keep shrinkers from removing or renaming it.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      url: String,
      status: Double,
      statusText: String,
      ok: Boolean,
      redirected: Boolean,
      headers: Array<NitroHeader>,
      bodyString: String?,
      bodyBytes: ArrayBuffer?
    ): NitroResponse {
      return NitroResponse(url, status, statusText, ok, redirected, headers, bodyString, bodyBytes)
    }
  }
}
