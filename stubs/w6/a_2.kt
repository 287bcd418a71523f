// Stand-in for Glance's Row composable: emits a row and runs its content inside it.
package w6

import glance.Glance

object a_2 {
    @JvmStatic
    fun a(verticalAlignment: Int, changed: Int, content: B0.h_2, modifier: E2.l_2?, composer: r0.n) {
        // Glance's default horizontal alignment: start.
        Glance.emit(composer, L2.l_2(emptyList(), modifier ?: E2.j_2.a, 0, verticalAlignment)) { content.invoke(L2.r_2.Scope, composer, 6) }
    }
}
