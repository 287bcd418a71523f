package app.core

/**
 * The restart block of a composable group: renders [state] again with the caller's flags and the
 * "changed" bit forced (flags or 1), as Compose's updateChangedFlags does.
 */
class RecomposeCallback(private val state: VisibilityState, private val flags: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        state.render(composer as r0.n, flags or 1)
    }
}
