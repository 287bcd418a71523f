// Stand-in for Fresco CacheKey (obfuscated): a tells whether the key covers a uri.
package c6

interface a_2 {
    fun a(uri: android.net.Uri): Boolean
}
