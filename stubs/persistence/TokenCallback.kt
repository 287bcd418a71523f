// Stand-in for a token fetch callback: a token or an error message.
package persistence

interface TokenCallback {
    fun setResult2(token: String?)
    fun setError(s: String?)
}
