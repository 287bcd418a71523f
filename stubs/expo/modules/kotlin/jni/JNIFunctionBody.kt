// Stand-in for Expo's JNIFunctionBody: a function body JS calls through JNI with its arguments.
package expo.modules.kotlin.jni

fun interface JNIFunctionBody {
    fun invoke(args: Array<Any?>): Any?
}
