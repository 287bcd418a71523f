// Stand-in for FirebaseApp: a named app with its context and its components (only Firestore's here).
package db

import android.content.Context
import client.InstanceComponent

class AppHandle private constructor(@JvmField val name: String, @JvmField val context: Context) {
    private val components = HashMap<Class<*>, Any>()

    init {
        components[InstanceComponent::class.java] = InstanceComponent(context, this)
    }

    fun getComponent(type: Class<*>): Any? = components[type]

    companion object {
        private val apps = HashMap<String, AppHandle>()

        /** What Firebase's init provider does at app start: the named app exists from then on. */
        @JvmStatic
        @Synchronized
        fun initializeApp(context: Context, name: String): AppHandle =
            apps.getOrPut(name) { AppHandle(name, context.applicationContext ?: context) }

        @JvmStatic
        @Synchronized
        fun getInstance(name: String): AppHandle =
            apps[name] ?: throw IllegalStateException("FirebaseApp with name $name doesn't exist.")
    }
}
