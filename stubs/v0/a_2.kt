// Stand-in for Glance's applyModifiers (obfuscated): size, padding and background of a translated view (plain here).
package v0

object a_2 {
    @JvmStatic
    fun b(context: G2.G0_2, views: android.widget.RemoteViews, modifier: E2.l_2, viewInfo: G2.c0_2) {}
}
