package app.spoiler

import android.os.Handler
import android.os.Looper
import app.text.span.SpanTarget

/**
 * Runs at most maxAnimations reveal animations at once: acquireHandle gives null when all are in
 * use, and the spoiler is then revealed at once.
 */
class SpoilerOverlayDrawer(private val maxAnimations: Int = 4, val durationMs: Long = 300L) {
    private var inUse = 0

    /** Reveals a spoiler: done runs when the animation has ended. */
    val revealer = Revealer { _, _, done -> Handler(Looper.getMainLooper()).postDelayed(done, durationMs) }

    fun interface Revealer {
        fun reveal(target: SpanTarget, handle: Int, done: Runnable)
    }

    fun acquireHandle(): Int? = if (inUse < maxAnimations) inUse++ else null

    fun releaseHandle() {
        if (inUse > 0) inUse--
    }
}
