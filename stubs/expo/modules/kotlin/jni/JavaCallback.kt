// Stand-in for Expo's JNI JavaCallback: calls back into JS with a value.
package expo.modules.kotlin.jni

open class JavaCallback {
    var lastValue: Any? = null

    open fun invoke(value: Any?) {
        lastValue = value
    }
}
