/*
 * Maps credential modes to the integer codes 0 to 2 and back: value gives a constant's code, and
 * fromCpp turns a code back into its constant.
 */
package com.jalderix.nitro.nitrofetch

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class NitroRequestCredentials(val value: Int) {
  INCLUDE(0),
  OMIT(1),
  SAME_ORIGIN(2);

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    fun fromCpp(value: Int): NitroRequestCredentials {
      // Any code outside 0..2 throws instead of falling back to a default mode.
      return when (value) {
        0 -> NitroRequestCredentials.INCLUDE
        1 -> NitroRequestCredentials.OMIT
        2 -> NitroRequestCredentials.SAME_ORIGIN
        else -> throw IllegalArgumentException("Tried to convert invalid C++ value to Kotlin enum NitroRequestCredentials: $value")
      }
    }
  }
}
