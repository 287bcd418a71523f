// Stand-in for Compose runtime top-level functions: F updateChangedFlags, D/z Updater.set, b CompositionLocalProvider, E snapshotFlow.
package r0

object h_2 {
    @JvmStatic
    fun F(flags: Int): Int = flags

    /** Updater.set: applies [value] to the current node (plain: the stand-in's layout nodes keep nothing). */
    @JvmStatic
    fun D(value: Any?, block: Function2<*, *, *>, composer: n) {}

    @JvmStatic
    fun z(composer: n, block: Function2<*, *, *>) {}

    /** CompositionLocalProvider */
    @JvmStatic
    fun b(values: Array<F6.a_2>, content: Function2<n, Int, Any?>, composer: n, changed: Int) {
        (composer as J_2).provide(values) { content.invoke(composer, changed) }
    }

    /** snapshotFlow: the stand-in has no snapshot system, so the flow gives the current value once. */
    @JvmStatic
    fun E(block: Function0<Any?>): runtime.SnapshotFlow = runtime.SnapshotFlow(block)
}
