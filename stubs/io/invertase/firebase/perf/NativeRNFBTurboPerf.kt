// Stand-in for the React Native Firebase Performance module: its task handler settles the JS promise.
package io.invertase.firebase.perf

import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Task
import io.invertase.firebase.common.settle

class NativeRNFBTurboPerf {
    companion object {
        @JvmStatic
        fun a(promise: Promise, task: Task<*>) = settle(promise, task)
    }
}
