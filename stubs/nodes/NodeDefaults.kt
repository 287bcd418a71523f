// Stand-in for the defaults a node is built with (plain).
package nodes

class NodeDefaults {
    companion object {
        @JvmField val DEFAULT = NodeDefaults()
    }
}
