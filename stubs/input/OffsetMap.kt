// Stand-in for Compose's OffsetMapping between original and transformed text.
package input

interface OffsetMap {
    fun toTransformed(offset: Int): Int

    fun toOriginal(offset: Int): Int

    companion object {
        @JvmField
        val Identity: OffsetMap = object : OffsetMap {
            override fun toTransformed(offset: Int): Int = offset

            override fun toOriginal(offset: Int): Int = offset
        }
    }
}
