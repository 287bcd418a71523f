// Stand-in for Glance's Image composable under the name the bridge uses: emits the image through the same Glance stand-in as b5.M_2.
package icons

object IconRenderer {
    val rendered = mutableListOf<Any?>()

    fun render(provider: Any?, contentDescription: String?, modifier: Any?, contentScale: Int, composer: Any?, changed: Int, defaults: Int) {
        rendered.add(provider)
        b5.M_2.c(provider as E2.a_2, contentDescription, modifier as? E2.l_2, contentScale, composer as r0.n, changed, defaults)
    }
}
