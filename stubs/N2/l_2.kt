// Stand-in for Glance's SessionManager: a holds sessions by key; a(context, key) tells whether one is open, b(context, session) starts one (both suspend).
package N2

import android.content.Context
import kotlin.coroutines.Continuation

open class l_2 {
    @JvmField val a: MutableMap<String, Any?> = LinkedHashMap()

    open fun a(context: Context, key: String, continuation: Continuation<*>): Any? = a.containsKey(key)

    open fun b(context: Context, session: G2.m_2, continuation: Continuation<*>): Any? {
        a[xd.a_2.l(session.id.a)] = session
        return Unit
    }
}
