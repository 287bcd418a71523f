// Stand-in for a type model (obfuscated): m_2 a type; k_2 a class type (a its class ref with a, b nullable, c kind); j_2 one with arguments d; l_2.a the star type.
package zj

interface m_2

open class k_2(@JvmField val a: Ref, @JvmField val b: Boolean, @JvmField val c: Int) : m_2 {
    class Ref(@JvmField val a: Class<*>)
}

class j_2(a: Ref, b: Boolean, c: Int, @JvmField val d: List<*>) : k_2(a, b, c)

class l_2 private constructor() : m_2 {
    companion object {
        @JvmField val a = l_2()
    }
}
