// Stand-in for Glance's Box composable: emits a box and runs its content inside it.
package qk

import glance.Glance

object a_2 {
    @JvmStatic
    fun a(modifier: E2.l_2?, contentAlignment: L2.c_2?, content: B0.h_2, composer: r0.n, changed: Int) {
        // With no alignment given the content sits at the top start, as in Glance.
        val node = L2.j_2(emptyList(), modifier ?: E2.j_2.a, contentAlignment ?: L2.c_2(0, 0))
        Glance.emit(composer, node) { content.invoke(composer, 0) }
    }

    /** expo-ui's font family lookup: the typeface of a family name, or null for none. */
    @JvmStatic
    fun J(context: android.content.Context, fontFamily: String?): Any? =
        fontFamily?.let { android.graphics.Typeface.create(it, android.graphics.Typeface.NORMAL) }
}
