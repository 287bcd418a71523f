// Stand-in for an expo-ui selection effect lambda (obfuscated; plain).
package Ml

class a0_2(val value: Any?, val selection: Any?, val continuation: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
