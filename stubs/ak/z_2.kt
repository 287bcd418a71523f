// Stand-in for Kotlin's mapOf(vararg pairs) under an obfuscated name: the same object as collections.MapUtils.
package ak

typealias z_2 = collections.MapUtils
