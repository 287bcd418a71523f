// Stand-in for Compose's Path() factory.
package graphics

object Paths {
    @JvmStatic
    fun create(): Path = Path()
}
