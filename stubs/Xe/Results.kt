// Stand-in for react-native-screens' image load results (obfuscated): c_2 a result, b_2.a none, a_2 a loaded drawable a.
package Xe

open class c_2

class b_2 private constructor() : c_2() {
    companion object {
        @JvmField val a = b_2()
    }
}

class a_2(@JvmField val a: Any?) : c_2()
