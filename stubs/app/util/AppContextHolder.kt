// Stand-in for expo-iap's call log (also named under app.core and util): logs each call and its result at debug level.
package app.util

import android.util.Log

object AppContextHolder {
    /** Logs the result of [method]. */
    @JvmStatic
    fun check(result: Any?, method: String) {
        if (Log.isLoggable("ExpoIap", Log.DEBUG)) Log.d("ExpoIap", "$method -> $result")
    }

    /** Logs the result of [method] (the name the init code uses). */
    @JvmStatic
    fun logResult(result: Any?, method: String) = check(result, method)

    /** Logs a call of [method] with its [payload]. */
    @JvmStatic
    fun logInvocation(method: String, payload: Any?) {
        if (Log.isLoggable("ExpoIap", Log.DEBUG)) Log.d("ExpoIap", "$method($payload)")
    }

    /** Kotlin's coerceIn under the same obfuscated name (util.AppContextHolder callers). */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun f(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
