// Stand-in for Glance's size modifiers: l = fillMaxSize, r = height.
package wf

import glance.ModifierElement

object g_2 {
    @JvmStatic
    fun l(modifier: E2.l_2): E2.l_2 = modifier.d(ModifierElement("fillMaxSize"))

    @JvmStatic
    fun r(modifier: E2.l_2, dp: Float): E2.l_2 = modifier.d(ModifierElement("height", dp))

    /** expo-ui's colour conversion: a colour prop as a Compose colour (a), or null. */
    class ComposeColor(@JvmField val a: Long)

    @JvmStatic
    fun i(color: Any?): ComposeColor? = (color as? Number)?.let { ComposeColor(it.toInt().toLong() shl 32) }
}
