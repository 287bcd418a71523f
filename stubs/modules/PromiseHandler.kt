// Stand-in for Expo's Promise: how a module function settles the value JS awaits.
package modules

interface PromiseHandler {
    fun resolve(value: Any?)

    fun reject(error: Throwable)

    /** Rejects with an error that carries [code] for JS. */
    fun reject(code: String, message: String?, cause: Throwable?) =
        reject(expo.modules.kotlin.exception.CodedException(code, message, cause))

    fun resolveList(value: List<*>) = resolve(value)

    fun resolveMap(value: Map<String, Any?>) = resolve(value)
}
