// Stand-in for Compose Material's composition locals.
package material

object MaterialLocals {
    @JvmField val localKey = runtime.LocalKey()
}
