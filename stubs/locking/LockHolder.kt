// Stand-in for a held lock (kotlinx/AndroidX lock handle).
package locking

interface LockHolder
