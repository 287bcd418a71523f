// Stand-in for React Native Firebase's promise helpers: rejects with the exception's message.
package util

import com.facebook.react.bridge.Promise

object PromiseUtils {
    @JvmStatic
    fun rejectWithException(promise: Promise, exception: Exception) {
        promise.reject("unknown", exception.message, exception)
    }
}
