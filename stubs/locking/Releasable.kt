// Stand-in for a lock handle that can be released.
package locking

interface Releasable {
    fun release()
}
