// Stand-in for kotlin-reflect's MemberScope descriptor filters (obfuscated): p_2 a scope, f_2 kind filters (m = ALL), k_2.b the all-names filter.
package nl

interface p_2 {
    fun a(kindFilter: f_2?, nameFilter: Function1<Any?, Boolean>): Collection<*>
}

class f_2(val mask: Int) {
    companion object {
        @JvmField val m = f_2(-1)
    }
}

object k_2 {
    @JvmField val b: Function1<Any?, Boolean> = { true }
}
