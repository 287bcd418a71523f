// Stand-in for Compose UI's Alignment constants: a TopStart, S CenterVertically (plain).
package H0

object b_2 {
    @JvmField val a: Any = Any()
    @JvmField val S: Any = Any()
}
