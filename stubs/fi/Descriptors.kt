// Stand-in for a type descriptor model (obfuscated): d_2 a descriptor; a_2 generic class, b_2 plain class, c_2.a the star.
package fi

interface d_2

data class a_2(val type: Class<*>, val nullable: Boolean, val kind: Int, val arguments: List<d_2>) : d_2

data class b_2(val type: Class<*>, val nullable: Boolean, val kind: Int) : d_2

class c_2 private constructor() : d_2 {
    companion object {
        @JvmField val a = c_2()
    }
}
