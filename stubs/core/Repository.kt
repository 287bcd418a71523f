// Stand-in for Firebase Realtime Database's Repo: its log and its connection.
package core

class Repository(@JvmField val connection: PersistentConnection) {
    @JvmField val log = LogWrapper()
}
