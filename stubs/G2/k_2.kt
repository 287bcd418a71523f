// Stand-in for Glance's session content lambda (plain): the composable that renders a session's widget.
package G2

import android.content.Context

class k_2(@JvmField val context: Context, @JvmField val session: m_2) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
