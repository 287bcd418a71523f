// Stand-in for Compose Material's theme composition locals.
package material

object ThemeLocals {
    @JvmField val shapes = Any()
}
