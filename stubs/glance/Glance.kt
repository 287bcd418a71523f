// Stand-in for Glance's composition of a widget: how each emitting composable of the stand-in adds its element.
package glance

object Glance {
    /** Emits [node] under the current layout; [children] run inside it. */
    fun emit(composer: r0.n, node: Emittable, children: (() -> Unit)? = null) {
        val impl = composer as r0.J_2
        impl.k { node }
        children?.invoke()
        impl.p(true)
    }
}
