// Stand-in for Glance's Column composable: emits a column and runs its content inside it.
package r5

import glance.Glance

object a_2 {
    @JvmStatic
    fun a(changed: Int, defaults: Int, content: B0.h_2, modifier: E2.l_2?, composer: r0.n) {
        // Glance's defaults: top and start.
        Glance.emit(composer, L2.k_2(emptyList(), modifier ?: E2.j_2.a, 0, 0)) { content.invoke(L2.h_2.Scope, composer, 6) }
    }
}
