package app.ui.predraw

/** Work that a pre-draw pass runs (ViewPreDrawListener kind 0). */
fun interface DeferredTask {
    fun update()
}
