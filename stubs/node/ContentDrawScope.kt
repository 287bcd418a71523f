// Stand-in for Compose's ContentDrawScope: packed centre, draw context and the content drawing (counted).
package node

class ContentDrawScope(val center: Long, val context: DrawContext) {
    var contentDraws = 0

    fun center(): Long = center

    fun drawContext(): DrawContext = context

    fun drawContent() {
        contentDraws++
    }
}
