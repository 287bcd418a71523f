/*
 * Wraps a single error message as a value, with equality and hashing by the message content and a
 * private factory that builds it.
 */
package com.jalderix.nitro.nitrofetch

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@DoNotStrip
@Keep
data class RequestException(
  val message: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestException) return false
    // For two Strings, deepEquals reduces to String.equals, so equal text means equal instances.
    return Objects.deepEquals(message, other.message)
  }

  override fun hashCode(): Int {
    return Arrays.deepHashCode(arrayOf<Any?>(message))
  }

  companion object {
    /**
     * Private, so it is reachable only through JNI or reflection, and the annotations keep it
     * through shrinking.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(message: String): RequestException {
      return RequestException(message)
    }
  }
}
