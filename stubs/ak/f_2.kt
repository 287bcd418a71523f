// Stand-in for Kotlin's AbstractMap (obfuscated).
package ak

abstract class f_2 : AbstractMap<Any?, Any?>()
