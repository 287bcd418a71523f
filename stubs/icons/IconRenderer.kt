// Stand-in for Glance's Image composable under the name the bridge uses: delegates to b5.M_2.c, which emits the image.
package icons

object IconRenderer {
    fun render(provider: E2.a_2, contentDescription: String?, modifier: E2.l_2?, contentScale: Int, composer: Any?, changed: Int, defaults: Int) =
        b5.M_2.c(provider, contentDescription, modifier, contentScale, composer as r0.n, changed, defaults)
}
