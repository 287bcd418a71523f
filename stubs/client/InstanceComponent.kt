// Stand-in for Firestore's multi-db component: the instances per database name and what a new instance is built from.
package client

import android.content.Context

class InstanceComponent(@JvmField val context: Context, @JvmField val app: db.AppHandle) {
    @JvmField val instances = HashMap<String, Any>()
    @JvmField val authProvider: Any? = null
    @JvmField val appCheckProvider: Any? = null
    @JvmField val metadataProvider: Any? = null
}
