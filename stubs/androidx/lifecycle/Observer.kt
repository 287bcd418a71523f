// Stand-in for AndroidX Lifecycle's Observer.
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
