// Stand-in for Glance's Column composable: emits a column and runs its content inside it.
package r5

import glance.EmittableWithChildren
import glance.Glance

object a_2 {
    @JvmStatic
    fun a(changed: Int, defaults: Int, content: B0.h_2, modifier: E2.l_2?, composer: r0.n) {
        Glance.emit(composer, EmittableWithChildren("Column"), modifier) { content.invoke(L2.h_2.Scope, composer, 6) }
    }
}
