// Stand-in for the React Native Firebase Database query module: d() and e() send "database_sync_event" to JS, recorded here as the module's events.
package io.invertase.firebase.database

import app.database.DatabaseCallable
import app.database.DatabaseQueryCallable
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class NativeRNFBTurboDatabaseQuery(context: ReactApplicationContext?) : ReactContextBaseJavaModule(context) {
    @JvmField val events = ArrayList<Pair<String, Map<String, Any?>>>()

    override fun getName(): String = "NativeRNFBTurboDatabaseQuery"

    companion object {
        /** An event on a listened query: its body holds the snapshot as the app's callables convert it (value events alone, child events with the previous child's key). */
        @JvmStatic
        fun d(module: NativeRNFBTurboDatabaseQuery, path: String, eventType: String, modifiers: ReadableMap?, snapshot: DataSnapshot, previousChildName: String?) {
            val data = if (eventType == "value") DatabaseCallable(snapshot, 0).call() else DatabaseQueryCallable(snapshot, previousChildName, 0).call()
            module.events.add("database_sync_event" to mapOf("path" to path, "eventType" to eventType, "data" to data))
        }

        /** A listened query was cancelled: the error goes to JS. */
        @JvmStatic
        fun e(module: NativeRNFBTurboDatabaseQuery, path: String, modifiers: ReadableMap?, error: DatabaseError) {
            module.events.add(
                "database_sync_event" to mapOf(
                    "path" to path, "eventType" to "cancelled", "code" to error.getCode(), "message" to error.getMessage(),
                )
            )
        }
    }
}
