// Stand-in for react-native-screens' search bar view (obfuscated): i is its binding delegate, read with the property j[0].
package Ze

open class o(@JvmField val i: Delegate) {
    fun interface Delegate {
        fun c(owner: Any?, property: Any?): Any?
    }

    companion object {
        @JvmField val j: Array<Any?> = arrayOf("binding")
    }
}
