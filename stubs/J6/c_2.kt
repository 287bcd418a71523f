// Stand-in for expo-ui's text field description (obfuscated): value a, change handler b, keyboard options c and actions d, modifier e.
package J6

class c_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
