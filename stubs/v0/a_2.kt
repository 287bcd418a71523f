// Stand-in for Glance's applyModifiers (obfuscated): of a translated view's modifiers only the click action is applied (a tap starts its activity); size, padding and background stay as the layouts give them.
package v0

import android.app.PendingIntent

object a_2 {
    @JvmStatic
    fun b(context: G2.G0_2, views: android.widget.RemoteViews, modifier: E2.l_2, viewInfo: G2.c0_2) {
        for (element in modifier.elements) {
            val action = (element as? F2.b_2)?.action as? H2.d_2 ?: continue
            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            views.setOnClickPendingIntent(viewInfo.a, PendingIntent.getActivity(context.a, 0, action.intent, flags))
        }
    }
}
