// Stand-in for Kotlin string helper (obfuscated): h appends a class name to a prefix.
package Pe

object L_2 {
    @JvmStatic
    fun h(prefix: String, type: Class<*>): String = prefix + type.name
}
