// Stand-in for Compose foundation's Arrangement: a is Start, c is Top, g(dp) is spacedBy.
package L

object l_2 {
    @JvmField val a: Arrangement = Arrangement("Start")
    @JvmField val c: Arrangement = Arrangement("Top")

    /** spacedBy */
    @JvmStatic
    fun g(dp: Int): Arrangement = Arrangement("SpacedBy", dp)
}
