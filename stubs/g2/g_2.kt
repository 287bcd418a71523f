// Stand-in for Glance's RemoteViews API 31 calls (obfuscated): g sets a colour state list from a resource, h from a value.
package g2

import android.content.res.ColorStateList
import android.widget.RemoteViews

object g_2 {
    @JvmStatic
    fun g(views: RemoteViews, viewId: Int, method: String, resId: Int) {
        views.setColorStateList(viewId, method, resId)
    }

    @JvmStatic
    fun h(views: RemoteViews, viewId: Int, method: String, value: ColorStateList) {
        views.setColorStateList(viewId, method, value)
    }
}
