// Stand-in for a holder of a releasable resource.
package resources

class ResourceHolder(@JvmField val delegate: Releasable) {
    fun interface Releasable {
        fun release()
    }
}
