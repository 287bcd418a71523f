// Stand-in for the Firestore SDK's FirebaseFirestore: its database, settings (k), settings lock (c), emulator settings (j), client provider (l) and collection().
package com.google.firebase.firestore

import android.content.Context
import client.ClientProvider
import client.FirestoreQuery
import client.Settings
import client.SettingsBuilder
import core.CoreQuery
import db.AppHandle
import model.DatabaseId
import model.DatabaseKey
import model.Path

open class FirebaseFirestore(@JvmField val databaseId: DatabaseId) {
    @JvmField var k: Settings = SettingsBuilder().build()
    @JvmField val c = DatabaseKey()
    @JvmField val j: Any? = null
    @JvmField val l = ClientProvider()

    /** collection(path): starts the client and queries that collection. */
    fun a(collectionPath: String): FirestoreQuery {
        l.x()
        return FirestoreQuery(CoreQuery(Path.fromString(collectionPath), null), this)
    }

    companion object {
        @JvmStatic
        fun e(
            context: Context, app: AppHandle, authProvider: Any?, appCheckProvider: Any?,
            databaseName: String, component: Any?, metadataProvider: Any?,
        ): FirebaseFirestore = FirebaseFirestore(DatabaseId(app.name, databaseName))

        /** Merges emulator settings into [settings]; without an emulator they stay as given. */
        @JvmStatic
        fun d(settings: Settings, emulatorSettings: Any?): Settings = settings
    }
}
