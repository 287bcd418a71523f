// Stand-in for Glance's RemoteViews API 31 helper (obfuscated): a.a(map) is RemoteViews(Map<SizeF, RemoteViews>).
package G2

import android.util.SizeF
import android.widget.RemoteViews

class b_2 {
    fun a(views: Map<*, *>): RemoteViews {
        @Suppress("UNCHECKED_CAST")
        return RemoteViews(views as Map<SizeF, RemoteViews>)
    }

    companion object {
        @JvmField val a = b_2()
    }
}
