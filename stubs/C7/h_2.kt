// Stand-in for an expo-ui clear block (obfuscated; plain).
package C7

class h_2(val value: Any?, val selection: Any?, val continuation: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
