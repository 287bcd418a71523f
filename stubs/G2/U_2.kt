// Stand-in for Glance's GlanceAppWidgetManager companion: g is the key of the stored receiver set; d is the companion itself.
package G2

object U_2 {
    @JvmField val g = s2.d_2("list::Providers")
    @JvmField val d = U_2

    /** providerKey: the DataStore key that holds a receiver's provider. */
    @JvmStatic
    fun a(companion: Any?, receiver: String): s2.d_2 = s2.d_2("provider:$receiver")
}
