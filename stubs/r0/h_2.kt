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

    /** rememberUpdatedState: a state holding the latest value. */
    @JvmStatic
    fun B(value: Any?, composer: n?): c0_2 = c0_2(value)

    /** DisposableEffect(key): the effect is not run here (no composition lifecycle). */
    @JvmStatic
    fun d(key: Any?, effect: Function1<*, *>, composer: n?) {}

    /** LaunchedEffect(key): the block is not launched here (no composition scope). */
    @JvmStatic
    fun g(key: Any?, block: Function2<*, *, *>, composer: n?) {}

    /** mutableStateOf */
    @JvmStatic
    fun v(value: Any?): c0_2 = c0_2(value)
}
