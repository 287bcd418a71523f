package app.dispatch4

/** The caret's x kept across vertical moves, so they stay in one column; null after a horizontal move. */
class HorizontalCache {
    var cachedX: Float? = null
}
