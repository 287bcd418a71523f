// Stand-in for React Native Firebase's app init provider, merged into the manifest: at app start it gives RNFB the application context.
package io.invertase.firebase.app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import prefs.PrefsHolder

class ReactNativeFirebaseAppInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        PrefsHolder.applicationContext = context!!.applicationContext
        return false
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
