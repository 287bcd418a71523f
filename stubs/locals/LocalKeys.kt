// Stand-in for Compose's composition local keys read by Material nodes.
package locals

object LocalKeys {
    @JvmField val feedback = Any()
}
