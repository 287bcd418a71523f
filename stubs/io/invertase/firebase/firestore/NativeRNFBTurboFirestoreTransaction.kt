// Stand-in for the React Native Firebase Firestore transaction module: its task handler settles the promise; a transaction begin runs with the handler and the SDK transaction (plain).
package io.invertase.firebase.firestore

import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Task
import io.invertase.firebase.common.settle

class NativeRNFBTurboFirestoreTransaction {
    companion object {
        @JvmStatic
        fun c(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun a(appName: String, databaseId: String, handler: Any?, transaction: jc.o): Any? = handler
    }
}
