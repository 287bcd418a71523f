// Stand-in for DataStore's SharedPreferencesMigration: a is shouldMigrate (suspend), b the migrate block, e the preferences, f the keys to migrate.
package q2

import android.content.SharedPreferences
import kotlin.coroutines.Continuation

open class c_2(
    @JvmField val e: Lazy<SharedPreferences>,
    @JvmField val f: Set<String>?,
    @JvmField val b: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val shouldRun: (Any?) -> Boolean = { true },
) {
    open fun a(data: Any?, continuation: Continuation<*>): Any? = shouldRun(data)
}
