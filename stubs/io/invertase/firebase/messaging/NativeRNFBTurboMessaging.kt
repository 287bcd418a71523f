// Stand-in for the React Native Firebase Messaging module: its task handlers settle the JS promise; q(args) runs a request (plain: its arguments as a map).
package io.invertase.firebase.messaging

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.tasks.Task
import io.invertase.firebase.common.settle

class NativeRNFBTurboMessaging {
    companion object {
        @JvmStatic
        fun a(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun b(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun f(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun i(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun j(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun k(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun l(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun m(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun o(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun r(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun q(args: ReadableMap): Any? = args.toHashMap()
    }
}
