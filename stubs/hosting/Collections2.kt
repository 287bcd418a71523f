// Stand-in for Expo's host registry: keeps the React hosts and their managers that handlers configure.
package hosting

import java.lang.ref.WeakReference

class Collections2 private constructor() {
    val hosts = ArrayList<WeakReference<*>>()
    val managers = ArrayList<Any?>()

    fun addHost(host: WeakReference<*>) {
        hosts.add(host)
    }

    fun addManager(manager: Any?) {
        managers.add(manager)
    }

    companion object {
        private val instance = Collections2()

        @JvmStatic
        fun getInstance(): Collections2 = instance

        @JvmStatic
        fun configure(source: Any?, enabled: Boolean) {}
    }
}
