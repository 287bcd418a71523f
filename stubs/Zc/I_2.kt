// Stand-in for Firebase Sessions' session data serializer (obfuscated): a.a(null) is its default value.
package Zc

class I_2(@JvmField val a: Defaults) {
    fun interface Defaults {
        fun a(seed: Any?): Any?
    }
}
