// Stand-in for Kotlin's Unit under an obfuscated name: a holds Unit.
package Zj

object A_2 {
    @JvmField val a: Unit = Unit
}
