// Stand-in for the React Native Firebase Database query module: d() and e() send "database_sync_event" to JS, recorded here as the module's events.
package io.invertase.firebase.database

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError

class NativeRNFBTurboDatabaseQuery(context: ReactApplicationContext?) : ReactContextBaseJavaModule(context) {
    @JvmField val events = ArrayList<Pair<String, Map<String, Any?>>>()

    override fun getName(): String = "NativeRNFBTurboDatabaseQuery"

    companion object {
        /** An event on a listened query: its type, the snapshot and the previous child's key. */
        @JvmStatic
        fun d(module: NativeRNFBTurboDatabaseQuery, path: String, eventType: String, modifiers: ReadableMap?, snapshot: DataSnapshot, previousChildName: String?) {
            module.events.add(
                "database_sync_event" to mapOf(
                    "path" to path, "eventType" to eventType, "key" to snapshot.getKey(),
                    "value" to snapshot.getValue(), "previousChildName" to previousChildName,
                )
            )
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
