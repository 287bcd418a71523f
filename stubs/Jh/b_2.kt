// Stand-in for Gson ObjectConstructor (obfuscated): a() constructs.
package Jh

interface b_2 {
    fun a(): Any?
}
