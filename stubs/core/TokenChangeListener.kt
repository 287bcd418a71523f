// Stand-in for Firebase's token-change listener (AppCheck).
package core

interface TokenChangeListener {
    fun onTokenChanged(token: String?)
}
