// Stand-in for a Compose internal lazy default (obfuscated; plain).
package C

object K_2 {
    @JvmField val a: Any = Any()
}
