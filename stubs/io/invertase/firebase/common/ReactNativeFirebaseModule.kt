// Stand-in for React Native Firebase's module base: rejecting a promise with a code and message, and settling a promise from a finished task.
package io.invertase.firebase.common

import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Task

object ReactNativeFirebaseModule {
    @JvmStatic
    fun rejectPromiseWithCodeAndMessage(promise: Promise, code: String, message: String?) {
        promise.reject(code, message)
    }
}

/** RNFB's task handlers: a successful task resolves with its result, a failed one rejects with its exception. */
internal fun settle(promise: Promise, task: Task<*>) {
    if (task.isSuccessful) {
        promise.resolve(task.result)
    } else {
        val e = task.exception
        promise.reject("unknown", e?.message, e)
    }
}
