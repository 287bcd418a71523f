// Stand-in for Crashlytics' UserMetadata callables (kind 5: persist the user id of the metadata's session).
package tasks

import java.util.concurrent.Callable

class IndexedTask(@JvmField val target: Any?, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
