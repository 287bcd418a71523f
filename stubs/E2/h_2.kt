// Stand-in for Glance's EmittableImage (obfuscated): modifier a, image provider b, content scale c (0 crop, 1 fit, 2 fill bounds).
package E2

class h_2(@JvmField var a: l_2, @JvmField val b: Any, @JvmField val c: Int, @JvmField val contentDescription: String? = null) : g_2 {
    override fun a(): l_2 = a

    override fun b(modifier: l_2) {
        a = modifier
    }
}
