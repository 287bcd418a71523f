// Stand-in for the React Native Firebase Utils module: its task handler settles the JS promise.
package io.invertase.firebase.utils

import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Task
import io.invertase.firebase.common.settle

class NativeRNFBTurboUtils {
    companion object {
        @JvmStatic
        fun a(promise: Promise, task: Task<*>) = settle(promise, task)
    }
}
