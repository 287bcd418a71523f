/*
 * Encodes request priority as 0 for HIGH and 1 for LOW, and fromCpp decodes those codes back to
 * constants.
 */
package com.jalderix.nitro.nitrofetch

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class NitroRequestPriority(val value: Int) {
  HIGH(0),
  LOW(1);

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    fun fromCpp(value: Int): NitroRequestPriority {
      // Any other code, for example 2, throws rather than picking a default.
      return when (value) {
        0 -> NitroRequestPriority.HIGH
        1 -> NitroRequestPriority.LOW
        else -> throw IllegalArgumentException("Tried to convert invalid C++ value to Kotlin enum NitroRequestPriority: $value")
      }
    }
  }
}
