// Stand-in for Compose foundation's awaitEachGesture (suspend; plain: no pointer events arrive under Robolectric).
package H

import kotlin.coroutines.Continuation

object g_2 {
    @JvmStatic
    fun g(scope: c1.y_2, block: Any?, continuation: Continuation<*>): Any? = Unit

    /** The same, called from a suspend function. */
    @JvmName("gSuspend")
    suspend fun g(scope: c1.y_2, block: Any?): Any? = Unit
}
