// Stand-in for FirebaseMessaging token helper (obfuscated): d the installations, k() asks for the id again.
package Nd

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class c_2(@JvmField val d: Any?) {
    @JvmField var retries = 0

    fun k(): Task<Any?> {
        retries++
        return Tasks.forResult(null)
    }
}
