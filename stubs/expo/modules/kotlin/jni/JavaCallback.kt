// Stand-in for Expo's JNI JavaCallback: calls back into JS with a value.
package expo.modules.kotlin.jni

open class JavaCallback {
    var lastValue: Any? = null

    /** Whether JS was called back (set after the value, so another thread that sees it sees the value). */
    @Volatile var invoked = false

    open fun invoke(value: Any?) {
        lastValue = value
        invoked = true
    }
}
