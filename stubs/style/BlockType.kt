// Stand-in for the enriched text editor's paragraph (block) kinds; matchableTypes are the kinds a markdown shortcut can produce.
package style

enum class BlockType {
    DEFAULT, HEADING, UNORDERED_LIST_ITEM, ORDERED_LIST_ITEM;

    companion object {
        @JvmField
        val matchableTypes: Set<BlockType> = setOf(HEADING, UNORDERED_LIST_ITEM, ORDERED_LIST_ITEM)
    }
}
