// Stand-in for the React Native Firebase Firestore collection module: task handlers settle the JS promise, a get reads the query, and a listener's result is recorded as the sync event for JS.
package io.invertase.firebase.firestore

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.google.android.gms.tasks.Task
import io.invertase.firebase.common.settle

class NativeRNFBTurboFirestoreCollection(context: ReactApplicationContext?) : ReactContextBaseJavaModule(context) {
    @JvmField val events = ArrayList<Pair<String, Map<String, Any?>>>()

    override fun getName(): String = "NativeRNFBTurboFirestoreCollection"

    companion object {
        @JvmStatic
        fun a(promise: Promise, task: Task<*>) = settle(promise, task)

        @JvmStatic
        fun e(promise: Promise, task: Task<*>) = settle(promise, task)

        /** A listener's task finished: the sync event for JS is recorded on the module. */
        @JvmStatic
        fun h(module: NativeRNFBTurboFirestoreCollection, appName: String, databaseId: String, listenerId: Double, task: Task<*>) {
            val body = if (task.isSuccessful) mapOf("snapshot" to task.result) else mapOf("error" to task.exception?.message)
            module.events.add("firestore_collection_sync_event" to mapOf("appName" to appName, "databaseId" to databaseId, "listenerId" to listenerId, "body" to body))
        }

        /** collectionGet: the query's documents from the given source. */
        @JvmStatic
        fun f(appName: String, databaseId: String, query: jc.X_2, source: jc.O_2?): Any? = query.get(source)
    }
}
