// Stand-in for Expo JNI result wrapper (obfuscated, plain): a wraps a value with its type code.
package ei

object E_2 {
    @JvmStatic
    fun a(type: Int, value: Any?): Any? = value
}
