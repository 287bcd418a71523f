// Stand-in for AndroidX Lifecycle's LifecycleOwner (obfuscated): l() is its Lifecycle, whose a() adds an observer.
package androidx.lifecycle

interface u_2 {
    fun l(): Registry

    /** The owner's Lifecycle. */
    open class Registry {
        @JvmField val observers = ArrayList<Any>()

        fun a(observer: Any) {
            observers.add(observer)
        }
    }
}
