// Stand-in for Expo's JNI PromiseImpl: a promise settled through its JavaCallback.
package expo.modules.kotlin.jni

import modules.PromiseHandler

open class PromiseImpl(private val callback: JavaCallback = JavaCallback()) : PromiseHandler {
    @Volatile var error: Throwable? = null

    /** Whether the promise was resolved (through its callback) or rejected. */
    val settled: Boolean get() = callback.invoked || error != null

    fun i(): JavaCallback = callback

    override fun resolve(value: Any?) = callback.invoke(value)

    override fun reject(error: Throwable) {
        this.error = error
    }
}
