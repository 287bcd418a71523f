// Stand-in for Firestore's resource path (obfuscated): e() is its canonical string.
package pc

class n(private val path: String) {
    fun e(): String = path
}
