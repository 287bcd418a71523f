// Stand-in for Dagger Hilt pending injection (obfuscated, plain): f runs it.
package C2

open class N_2 {
    open fun f() {}
}
