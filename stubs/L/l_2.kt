// Stand-in for Compose foundation's Arrangement: c is Start (plain).
package L

object l_2 {
    @JvmField val c: Any = Any()
}
