// Stand-in for Glance's Box composable: emits a box and runs its content inside it.
package qk

import glance.EmittableWithChildren
import glance.Glance

object a_2 {
    @JvmStatic
    fun a(modifier: E2.l_2?, contentAlignment: L2.c_2?, content: B0.h_2, composer: r0.n, changed: Int) {
        val node = EmittableWithChildren("Box")
        node.attributes["contentAlignment"] = contentAlignment
        Glance.emit(composer, node, modifier) { content.invoke(composer, 0) }
    }

    /** expo-ui's font family lookup: the typeface of a family name, or null for none. */
    @JvmStatic
    fun J(context: android.content.Context, fontFamily: String?): Any? =
        fontFamily?.let { android.graphics.Typeface.create(it, android.graphics.Typeface.NORMAL) }
}
