// Stand-in for Firebase Realtime Database's Path: a slash-separated location, printed as given.
package core

class Path(private val path: String) {
    override fun toString(): String = path
}
