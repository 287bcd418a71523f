// Stand-in for Firebase Deferred.DeferredHandler (obfuscated): k handles the provider once it is available.
package yc

interface a_2 {
    fun k(provider: b_2)
}
