// Stand-in for Glance's view insertion (obfuscated): a makes a root RemoteViews, b and c insert a view of a layout type and give its ids.
package G2

import android.widget.RemoteViews
import E2.l_2

object i0_2 {
    /** What a root translation gives: the views and the root's view info. */
    class Info(@JvmField val a: RemoteViews, @JvmField val b: c0_2)

    /** The views each inserted view id was made for, by type. */
    @JvmField val insertedTypes = java.util.WeakHashMap<RemoteViews, MutableMap<Int, l0_2>>()

    private fun layoutId(context: G0_2): Int =
        context.a.resources.getIdentifier("widget_loading", "layout", context.a.packageName)

    @JvmStatic
    fun a(context: G0_2, modifier: l_2, builder: Int): Info {
        val views = RemoteViews(context.a.packageName, layoutId(context))
        return Info(views, c0_2(context.nextViewId(), 0, emptyMap()))
    }

    @JvmStatic
    fun b(views: RemoteViews, context: G0_2, type: l0_2, childCount: Int, modifier: l_2, horizontal: L2.a_2?, vertical: L2.b_2?): c0_2 =
        c(views, context, type, modifier)

    @JvmStatic
    fun c(views: RemoteViews, context: G0_2, type: l0_2, modifier: l_2): c0_2 {
        val id = context.nextViewId()
        insertedTypes.getOrPut(views) { LinkedHashMap() }[id] = type
        return c0_2(id, 0, emptyMap())
    }
}
