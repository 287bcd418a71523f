// Stand-in for Compose's Path() factory.
package graphics

object PathFactory {
    @JvmStatic
    fun create(): PathBuilder = PathBuilder()
}
