// Stand-in for Glance's GlanceAppWidgetManager providerKey: the DataStore key that holds a receiver's provider.
package G2

object N_2 {
    @JvmStatic
    fun a(companion: Any?, receiver: String): s2.d_2 = s2.d_2("provider:$receiver")
}
