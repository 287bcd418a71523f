// Stand-in for Glance's view insertion (obfuscated): a makes a widget's root RemoteViews, b and c insert the view of a layout type into the parent's view and give its ids.
package G2

import E2.l_2
import android.widget.RemoteViews

object i0_2 {
    /** What a root translation gives: the views and the root's view info. */
    class Info(@JvmField val a: RemoteViews, @JvmField val b: c0_2)

    private fun resource(context: G0_2, name: String, type: String): Int =
        context.a.resources.getIdentifier(name, type, context.a.packageName)

    @JvmStatic
    fun a(context: G0_2, modifier: l_2, builder: Int): Info {
        val views = RemoteViews(context.a.packageName, resource(context, "glance_box", "layout"))
        val rootId = resource(context, "glance_view", "id")
        // A host may reapply an update to the views of the last one: what they held goes first.
        views.removeAllViews(rootId)
        return Info(views, c0_2(rootId, 0, emptyMap()))
    }

    @JvmStatic
    fun b(views: RemoteViews, context: G0_2, type: l0_2, childCount: Int, modifier: l_2, horizontal: L2.a_2?, vertical: L2.b_2?): c0_2 =
        c(views, context, type, modifier)

    @JvmStatic
    fun c(views: RemoteViews, context: G0_2, type: l0_2, modifier: l_2): c0_2 {
        val layout = when {
            type == l0_2.Text -> "glance_text"
            type == l0_2.Row || type == l0_2.RadioRow -> "glance_row"
            type == l0_2.Column || type == l0_2.RadioColumn -> "glance_column"
            type.name.startsWith("Image") -> "glance_image"
            else -> "glance_box"
        }
        val id = context.nextViewId()
        views.addView(context.parentContext.a, RemoteViews(context.a.packageName, resource(context, layout, "layout"), id))
        return c0_2(id, 0, emptyMap())
    }
}
