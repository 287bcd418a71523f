// Stand-in for Compose's Path.addOutline.
package graphics

object Outlines {
    @JvmStatic
    fun addOutline(path: Path, outline: Any?) {
        path.outlines.add(outline)
    }
}
