// Stand-in for Compose's BlendMode: how a drawing is combined with what is below it.
package graphics

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val SrcOver = BlendMode(3)
    }
}
