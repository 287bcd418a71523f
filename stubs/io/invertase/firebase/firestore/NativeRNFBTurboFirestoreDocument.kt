// Stand-in for the React Native Firebase Firestore document module: task handlers settle the JS promise, and a listener's result is recorded as the sync event for JS.
package io.invertase.firebase.firestore

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.google.android.gms.tasks.Task
import io.invertase.firebase.common.settle

class NativeRNFBTurboFirestoreDocument(context: ReactApplicationContext?) : ReactContextBaseJavaModule(context) {
    @JvmField val events = ArrayList<Pair<String, Map<String, Any?>>>()

    override fun getName(): String = "NativeRNFBTurboFirestoreDocument"

    companion object {
        @JvmStatic
        fun c(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun f(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun h(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun j(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun l(promise: Promise, task: Task<*>) = settle(promise, task)

        /** A listener's task finished: the sync event for JS is recorded on the module. */
        @JvmStatic
        fun a(module: NativeRNFBTurboFirestoreDocument, appName: String, databaseId: String, listenerId: Double, task: Task<*>) {
            val body = if (task.isSuccessful) mapOf("snapshot" to task.result) else mapOf("error" to task.exception?.message)
            module.events.add("firestore_document_sync_event" to mapOf("appName" to appName, "databaseId" to databaseId, "listenerId" to listenerId, "body" to body))
        }
    }
}
