// Stand-in for Firestore's ListenerRegistration: removes a listener.
package client

fun interface ListenerHandle {
    fun remove()
}
