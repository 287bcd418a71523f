// Stand-in for Glance's padding modifier (all sides).
package vk

object J_2 {
    @JvmStatic
    fun G(modifier: E2.l_2, dp: Float): E2.l_2 = modifier.d(glance.ModifierElement("padding", dp))
}
