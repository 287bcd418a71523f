package app.text.span

import app.spoiler.SpoilerOverlayDrawer

/** Ends the reveal of a spoiler: marks it revealed, frees its overlay handle, then runs onDone. */
class SpanRevealRunnable(
    private val target: SpanTarget,
    private val overlay: SpoilerOverlayDrawer,
    private val onDone: () -> Unit,
    val kind: Int,
) : Runnable {
    override fun run() {
        target.revealed = true
        target.revealing = false
        overlay.releaseHandle()
        onDone()
    }
}
