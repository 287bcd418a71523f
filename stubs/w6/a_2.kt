// Stand-in for Glance's Row composable: emits a row and runs its content inside it.
package w6

import glance.EmittableWithChildren
import glance.Glance

object a_2 {
    @JvmStatic
    fun a(verticalAlignment: Int, changed: Int, content: B0.h_2, modifier: E2.l_2?, composer: r0.n) {
        Glance.emit(composer, EmittableWithChildren("Row"), modifier) { content.invoke(L2.r_2.Scope, composer, 6) }
    }
}
