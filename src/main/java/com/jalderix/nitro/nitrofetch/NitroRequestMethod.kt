/*
 * Pairs each of seven HTTP methods with a fixed integer code from 0 to 6, and fromCpp reverses
 * that mapping with an explicit when, so the two lists must stay in step.
 */
package com.jalderix.nitro.nitrofetch

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@DoNotStrip
@Keep
enum class NitroRequestMethod(val value: Int) {
  GET(0),
  HEAD(1),
  POST(2),
  PUT(3),
  PATCH(4),
  DELETE(5),
  OPTIONS(6);

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    fun fromCpp(value: Int): NitroRequestMethod {
      // A code such as 7 or -1 matches no branch and throws IllegalArgumentException.
      return when (value) {
        0 -> NitroRequestMethod.GET
        1 -> NitroRequestMethod.HEAD
        2 -> NitroRequestMethod.POST
        3 -> NitroRequestMethod.PUT
        4 -> NitroRequestMethod.PATCH
        5 -> NitroRequestMethod.DELETE
        6 -> NitroRequestMethod.OPTIONS
        else -> throw IllegalArgumentException("Tried to convert invalid C++ value to Kotlin enum NitroRequestMethod: $value")
      }
    }
  }
}
