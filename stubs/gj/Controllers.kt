// Stand-in for expo-updates' loader task controllers (obfuscated): g_2 with selection policy h and launched update i; m_2 with policy g and C0().
package gj

open class g_2(@JvmField val h: Policy, @JvmField val i: Any?)

open class m_2(@JvmField val g: Policy, private val launched: Any?) {
    fun C0(): Any? = launched
}

class Policy(@JvmField val b: Any?)
