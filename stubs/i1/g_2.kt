// Stand-in for Compose UI's ComposeUiNode setters: b the node factory; d, e, f, g, h set modifier, locals, measure policy, key hash (plain).
package i1

object g_2 {
    @JvmField val b = f_2()
    @JvmField val d: Function2<Any?, Any?, Unit> = { _, _ -> }
    @JvmField val e: Function2<Any?, Any?, Unit> = { _, _ -> }
    @JvmField val f: Function2<Any?, Any?, Unit> = { _, _ -> }
    @JvmField val g: Function2<Any?, Any?, Unit> = { _, _ -> }
    @JvmField val h: Function2<Any?, Any?, Unit> = { _, _ -> }
}
