// Stand-in for Compose UI's Modifier companion: the empty modifier.
package H0

object p_2 {
    @JvmField val a: s_2 = object : s_2 {}
}
