// Stand-in for react-native-screens' custom toolbar (obfuscated): sets its back button icon; p0 says it is laid out, j() lays it out.
package cf

open class c_2 {
    var backButtonIcon: Any? = null
    @JvmField var p0: Boolean = false
    var layouts = 0

    fun `setBackButtonIcon$react_native_screens_release`(icon: Any?) {
        backButtonIcon = icon
    }

    fun j() {
        layouts++
    }
}
