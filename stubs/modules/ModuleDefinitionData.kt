// Stand-in for Expo's ModuleDefinitionData: a module's name and its functions.
package modules

import expo.modules.kotlin.jni.PromiseImpl

class ModuleDefinitionData(
    val name: String,
    val functions: Map<String, (List<Any?>) -> Any?>,
    val asyncFunctions: Map<String, (List<Any?>, PromiseHandler) -> Unit> = emptyMap(),
) {
    /** What the module runs once it is created (its OnCreate blocks). */
    val onCreate: MutableList<() -> Unit> = mutableListOf()

    /** What the module runs when it is torn down (its OnDestroy blocks). */
    val onDestroy: MutableList<() -> Unit> = mutableListOf()

    /** Calls a function as JS does; an async function gives the promise it settles. */
    fun call(function: String, args: List<Any?>): Any? {
        if (function in asyncFunctions) return PromiseImpl().also { callAsync(function, args, it) }
        return (functions[function] ?: throw NoSuchMethodException("$name.$function"))(args)
    }

    /** Calls a function with [promise]; what the body throws rejects the promise, as in Expo. */
    fun callAsync(function: String, args: List<Any?>, promise: PromiseHandler) {
        val async = asyncFunctions[function]
        try {
            if (async != null) async(args, promise) else promise.resolve(call(function, args))
        } catch (e: Exception) {
            promise.reject(e)
        }
    }
}
