// Stand-in for Expo's Promise: how a module function settles the value JS awaits.
package modules

interface PromiseHandler {
    fun resolve(value: Any?)

    fun reject(error: Throwable)

    fun resolveList(value: List<*>) = resolve(value)

    fun resolveMap(value: Map<String, Any?>) = resolve(value)
}
