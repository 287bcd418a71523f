// Stand-in for an expo-ui blur block (obfuscated; plain).
package Gi

class d_2(val focusManager: Any?, val continuation: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
