// Stand-in for an expo-ui text command lambda (obfuscated; plain).
package G2

class T_2(val value: Any?, val selection: Any?, val continuation: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
