// Stand-in for GMS Preconditions (obfuscated): g is checkNotNull.
package M9

object G_2 {
    @JvmStatic
    fun <T> g(value: T?): T = value ?: throw NullPointerException("null reference")
}
