// Stand-in for Compose foundation's ScrollScope: scrollBy scrolls and gives the distance consumed.
package app.scroll

interface ScrollingScope {
    fun scrollBy(pixels: Float): Float
}
