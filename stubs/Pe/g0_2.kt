// Stand-in for Dagger Hilt component manager (obfuscated, plain): i injects into the target.
package Pe

open class g0_2 {
    companion object {
        @JvmStatic
        fun i(target: g0_2) {}
    }
}
