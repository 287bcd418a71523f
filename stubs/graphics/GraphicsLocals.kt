// Stand-in for Compose graphics' composition locals.
package graphics

object GraphicsLocals {
    @JvmField val localKey = runtime.LocalKey()
}
