// Stand-in for a Compose internal lazy default (obfuscated; plain).
package C0

object a_2 {
    @JvmField val a: Any = Any()
}
