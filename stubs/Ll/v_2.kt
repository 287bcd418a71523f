// Stand-in for kotlinx.coroutines' ReceiveChannel under an obfuscated name: iterator() and c() (tryReceive).
package Ll

interface v_2 {
    fun iterator(): b_2

    fun c(): l_2
}
