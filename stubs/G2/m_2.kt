// Stand-in for Glance's AppWidgetSession: the widget, its id and options; a(context, error) records a composition error.
package G2

import android.content.Context
import android.os.Bundle

open class m_2(
    @JvmField val widget: K_2,
    @JvmField val id: d_2,
    @JvmField val options: Bundle?,
    @JvmField val defaults: Int,
) {
    @JvmField var lastError: Throwable? = null

    open fun a(context: Context, error: Throwable) {
        lastError = error
    }
}
