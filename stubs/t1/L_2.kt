// Stand-in for Compose's TextRange equality (obfuscated).
package t1

object L_2 {
    @JvmStatic
    fun c(a: Long, b: Long): Boolean = a == b
}
