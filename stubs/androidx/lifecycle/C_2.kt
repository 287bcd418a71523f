// Stand-in for AndroidX's LiveData (obfuscated): the data lock (a), the pending value (f, k when none) and setValue (i).
package androidx.lifecycle

open class C_2 {
    @JvmField val a = Any()
    @JvmField @Volatile var f: Any? = k
    @JvmField var value: Any? = null

    open fun i(value: Any?) {
        this.value = value
    }

    companion object {
        @JvmField
        val k: Any = Any()
    }
}
