// Stand-in for a serialization internal default (obfuscated; plain).
package Nf

object h_2 {
    @JvmField val a: Any = Any()
}
