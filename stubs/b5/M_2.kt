// Stand-in for Glance's Image composable: emits an image element with its drawable and description.
package b5

import glance.Glance

object M_2 {
    @JvmStatic
    fun c(provider: E2.a_2, contentDescription: String?, modifier: E2.l_2?, contentScale: Int, composer: r0.n, changed: Int, defaults: Int) {
        Glance.emit(composer, E2.h_2(modifier ?: E2.j_2.a, provider, contentScale, contentDescription))
    }

    /** Whether an image element is decorative (has no content description). */
    @JvmStatic
    fun s(element: E2.h_2): Boolean = element.contentDescription.isNullOrEmpty()
}
