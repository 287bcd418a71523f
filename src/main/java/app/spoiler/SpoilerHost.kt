package app.spoiler

/** A text view that draws spoilers; null while it has no overlay. */
interface SpoilerHost {
    val spoilerOverlayDrawer: SpoilerOverlayDrawer?
}
