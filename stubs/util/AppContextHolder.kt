// Stand-in for expo-iap's call log and Kotlin's coerceIn under a third package name: one-line delegates to app.util.AppContextHolder (an object, so Java callers see it).
package util

object AppContextHolder {
    @JvmStatic fun check(result: Any?, method: String) = app.util.AppContextHolder.check(result, method)

    @JvmStatic fun logResult(result: Any?, method: String) = app.util.AppContextHolder.logResult(result, method)

    @JvmStatic fun logInvocation(method: String, payload: Any?) = app.util.AppContextHolder.logInvocation(method, payload)

    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = app.util.AppContextHolder.clamp(value, min, max)

    @JvmStatic fun f(value: Float, min: Float, max: Float): Float = app.util.AppContextHolder.f(value, min, max)
}
