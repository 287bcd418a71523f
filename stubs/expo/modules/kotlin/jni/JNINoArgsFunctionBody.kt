// Stand-in for Expo's JNINoArgsFunctionBody: a function body JS calls through JNI without arguments.
package expo.modules.kotlin.jni

fun interface JNINoArgsFunctionBody {
    fun invoke(): Any?
}
