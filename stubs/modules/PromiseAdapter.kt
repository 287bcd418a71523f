// Stand-in for Expo's legacy promise adapter: resolves through the given callback, rejects through the promise.
package modules

class PromiseAdapter(val resolver: (Any?) -> Any?, val promise: PromiseHandler) {
    fun resolve(value: Any?) {
        resolver(value)
    }

    fun reject(error: Throwable) = promise.reject(error)
}
