// Stand-in for kotlinx.coroutines' ChannelResult under an obfuscated name: a() is getOrNull.
package Ll

class l_2(@JvmField val value: Any?) {
    companion object {
        @JvmStatic
        fun a(result: l_2): Any? = result.value
    }
}
