// Stand-in for the React Native Firebase Firestore module: its task handlers settle the JS promise from the finished task.
package io.invertase.firebase.firestore

import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Task
import io.invertase.firebase.common.settle

class NativeRNFBTurboFirestore {
    companion object {
        @JvmStatic
        fun b(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun c(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun d(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun e(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun f(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun g(promise: Promise, task: Task<*>) = settle(promise, task)
    }
}
