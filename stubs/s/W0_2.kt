// Stand-in for a Dagger Hilt injection check (obfuscated): i() tells whether injections are pending.
package s

interface W0_2 {
    fun i(): Boolean
}
