// Stand-in for expo-app-metrics' module: d waits until the module is ready (suspend), b() is the main session.
package Lf

import expo.modules.appmetrics.storage.SessionSharedObject
import kotlin.coroutines.Continuation

open class o(@JvmField val session: SessionSharedObject = SessionSharedObject()) {
    open fun d(continuation: Continuation<*>): Any? = Unit

    fun b(): SessionSharedObject = session
}
